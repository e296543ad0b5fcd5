/*
 * Completes the archived-post delete request for ShowcaseDialogFragment. A successful reply drops
 * the row at the captured index and refreshes the adapter and the archive recycler. An error reply
 * is shown as an alert, with text looked up in Util.laJson by the reply's message code, and a
 * transport failure is only logged.
 */
package net.selmevan.app.ui.fragmentDialog

import kotlin.jvm.internal.Ref
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.ArchiveDatum
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ArchiveDeleteCallback(
    private val fragment: ShowcaseDialogFragment,
    private val aItem: Ref.ObjectRef<ArchiveDatum>,
    private val position: Int,
    private val jsonObject: Ref.ObjectRef<JSONObject>
) : Callback<SuccessModel> {

    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {

            fragment.deleteItemPosition = aItem.element.id!!
            fragment.deleteItem = true

            // Removal is by the index given at construction, e.g. position 3 removes the fourth
            // row, so the list must not have shifted since the request was sent.
            fragment.mArchivePostList!!.removeAt(position)
            fragment.archivePostListAdapter!!.updateItem(
                fragment.mArchivePostList!!,
                true
            )
            fragment.setArchiveRecycler(fragment.mArchivePostList!!, true)

        } else {

            try {

                // The parsed error body is kept in the shared holder; a body without a meta object
                // or message_code throws JSONException, which the catch below swallows, so no
                // alert appears.
                jsonObject.element = JSONObject(response.errorBody()!!.string())
                val mc = jsonObject.element!!.getJSONObject("meta")
                    .get("message_code").toString()
                val mMessageCode =
                    Util.laJson!!.getString(mc)

                val alertActivate = AlertErrorDialogFragment.newInstance(
                    mMessageCode,
                    ""
                )
                // As in the post deletion path, the alert is shown only while resumed.
                if (fragment.isResumed) {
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
        Timber.tag("TAG").e("onFailure: ")
    }
}
