/*
 * Retrofit callback for deleting one post from SearchAdminDialogFragment's results. On success it
 * marks the delete on the fragment, removes the entry from the shared Util.searchProductHistory,
 * refreshes the adapter and the recycler, and scrolls to the first item of the current page. An
 * error reply shows the Util.laJson text for meta.message_code.
 */
package net.selmevan.app.ui.fragmentDialog

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.Datum

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the server response for removing the item at position from the search result list.
 */
class DeletePostCallback(
    private val fragment: SearchAdminDialogFragment,
    private var item: Datum,
    private val position: Int,
    private var jsonObject: JSONObject?
) : Callback<SuccessModel> {
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            // The fragment keeps the removed id and a flag so its own code can see that a delete
            // happened.
            fragment.deleteItemPosition = item.id!!
            fragment.deleteItem = true
            // position indexes the shared Util.searchProductHistory. Removing an entry shifts
            // later entries, so the whole list is passed back to the adapter.
            Util.searchProductHistory.removeAt(position)
            fragment.postListAdapter!!.updateItem(Util.searchProductHistory,true)
            // Pages hold 15 items, so page 3 scrolls to index 30.
            fragment.searchRecyclerViewProduct.scrollToPosition((fragment.postPageNumber - 1) * 15)
            // setRecycler receives the same shared list the adapter was just given.
            fragment.setRecycler(Util.searchProductHistory)
        } else {
            try {
                // The error body is read once here; a missing meta, message_code or Util.laJson
                // key is only logged.
                val mError = response.errorBody()!!.string()
                // The parsed error replaces the jsonObject given to the constructor.
                jsonObject = JSONObject(mError)
                val messageCode = jsonObject!!.getJSONObject("meta").get("message_code").toString()
                AlertErrorDialogFragment.newInstance(
                    Util.laJson!!.getString(messageCode),
                    ""
                ).show(
                    fragment.requireActivity().supportFragmentManager,
                    "AlertErrorDialogFragment"
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A network failure is ignored: no alert appears, and the list and fragment flags stay as they
     * were.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
    }
}
