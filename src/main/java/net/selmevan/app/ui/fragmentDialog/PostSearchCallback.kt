/*
 * Handles the result of a post search request made from a SearchAdminDialogFragment, storing the
 * returned posts in the shared Util.searchProductHistory list and updating that fragment's views.
 * An empty first page shows a placeholder naming the searched text. Any other success fills or
 * updates the lists and scrolls to the start of the page. An error response shows a message looked
 * up from the error body's code. Each callback ends by hiding the loading animation, clearing the
 * fragment's load flag and showing the search button again.
 */
package net.selmevan.app.ui.fragmentDialog

import android.os.Handler
import android.os.Looper
import android.view.View

import java.util.ArrayList

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.search.PostSearchModel

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostSearchCallback(
    private val postPageNumber: Int,
    private val fragment: SearchAdminDialogFragment,
    private val textSearch: String,
    private val refresh: Boolean
) : Callback<PostSearchModel> {
    override fun onResponse(call: Call<PostSearchModel>, response: Response<PostSearchModel>) {
        if (response.isSuccessful) {
            Util.searchProductHistory = ArrayList()
            Util.searchProductHistory = response.body()!!.postData as ArrayList<Datum>
            // The placeholder appears only for an empty first page, so an empty later page still
            // goes through the update path below.
            if (postPageNumber == 1 && Util.searchProductHistory.isEmpty()) {
                fragment.searchRecyclerViewProduct.visibility = View.GONE
                fragment.viewPlaceholderProduct.visibility = View.VISIBLE
                fragment.textView39.text =
                    "خیلی گشتم، شما محصولی به نام $textSearch ندارید"
            } else {
                fragment.searchRecyclerViewProduct.visibility = View.VISIBLE
                fragment.viewPlaceholderProduct.visibility = View.GONE
                // This if has no braces, so only setPostRecycler depends on the page number, while
                // updateItem and the calls after it run for every page.
                if (postPageNumber == 1)
                fragment.setPostRecycler(
                    Util.searchProductHistory, refresh
                )
                fragment.postListAdapter!!.updateItem(Util.searchProductHistory, refresh)
                // Page 3 scrolls to position (3 - 1) * 15 = 30.
                fragment.searchRecyclerViewProduct.scrollToPosition((postPageNumber - 1) * 15)
                fragment.setRecycler(Util.searchProductHistory)
            }
        } else {
            try {
                val mError = response.errorBody()!!.string()
                // The meta.message_code value from the error JSON is used as a key into
                // Util.laJson to get the text shown.
                val messageCode = JSONObject(mError).getJSONObject("meta").get("message_code")
                    .toString()
                // A dialog shown after the activity's state is saved would throw
                // IllegalStateException, so the dialog is skipped then.
                if (fragment.isAdded && !fragment.requireActivity().supportFragmentManager.isStateSaved) {
                    AlertErrorDialogFragment.newInstance(
                        Util.laJson!!.getString(messageCode),
                        ""
                    ).show(
                        fragment.requireActivity().supportFragmentManager,
                        "AlertErrorDialogFragment"
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        fragment.animationView.visibility = View.GONE
        fragment.btnSearch.visibility = View.VISIBLE
        fragment.load = false
        // After a response the button comes back at once but stays disabled for a further 2000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.btnSearch.isEnabled = true
        }, 2000)
    }

    /**
     * Restores the button and the load flag after a network failure, and re-enables the button
     * at once.
     */
    override fun onFailure(call: Call<PostSearchModel>, t: Throwable) {
        fragment.animationView.visibility = View.GONE
        fragment.btnSearch.visibility = View.VISIBLE
        fragment.load = false
        fragment.btnSearch.isEnabled = true
    }
}
