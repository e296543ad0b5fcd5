/*
 * Completes the post delete request for ShowcaseDialogFragment. A successful reply records the
 * deleted id and a deletion flag on the fragment and removes matching posts. It then rebuilds the
 * showcase RecyclerView with a new vertical layout manager before calling setRecycler. An error
 * reply shows the message looked up by its code, and a transport failure changes nothing.
 */
package net.selmevan.app.ui.fragmentDialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.Datum
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostDeleteCallback(
    private val fragment: ShowcaseDialogFragment,
    private val item: Ref.ObjectRef<Datum>,
    private val position: Int,
    private val jsonObject: Ref.ObjectRef<JSONObject>
) : Callback<SuccessModel> {

    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
            if (response.isSuccessful) {

                fragment.deleteItemPosition = item.element.id!!
                fragment.deleteItem = true
                // The row is found by the post's id, since the list may have changed since the
                // request was sent.
                fragment.mPostList!!.removeAll { it.id == item.element.id }

                // The adapter gets the list even when no post matched the id, in which case the
                // list is unchanged; when several posts share the id, e.g. two with id 42, both
                // are gone.
                fragment.postListAdapter!!.updateItem(fragment.mPostList!!, true)
                // A fresh vertical, non-reversed LinearLayoutManager and the post adapter are
                // attached first, so setRecycler receives the shortened list on a top-down layout.
                fragment.linearLayoutManager =
                    LinearLayoutManager(fragment.mContext,RecyclerView.VERTICAL,false)
                fragment.recyclerShowcase.layoutManager = fragment.linearLayoutManager
                fragment.recyclerShowcase.adapter = fragment.postListAdapter
                fragment.setRecycler(fragment.mPostList!!)

            } else {

                try {
                    // The parsed error body is stored in the shared holder; a missing meta object
                    // or message_code throws JSONException, which is caught below, and no alert is
                    // shown.
                    jsonObject.element = JSONObject(response.errorBody()!!.string())
                    val mc = jsonObject.element!!.getJSONObject("meta")
                        .get("message_code").toString()
                    // Here, unlike the archive path, even the message text is looked up only once
                    // the fragment is resumed.
                    if (fragment.isResumed){
                        val mMessageCode =
                            Util.laJson!!.getString(mc)

                        val alertActivate = AlertErrorDialogFragment.newInstance(
                            mMessageCode,
                            ""
                        )
                        alertActivate.show(
                            fragment.requireActivity().supportFragmentManager,
                            "AlertErrorDialogFragment"
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
    }

    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
    }
}
