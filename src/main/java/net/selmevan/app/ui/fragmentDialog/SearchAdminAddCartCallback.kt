/*
 * Finishes an add-to-cart started from SearchAdminDialogFragment and works like the search
 * dialog's cart callback, except that the item may be null in its type. Success writes
 * Util.addCart and Util.flagState, sends the add_cart analytics event, refreshes the home
 * fragment's flag view and opens CartListDialogFragment from the fragment's activity. An error
 * reply clears Util.addCart and shows the localized message. A network failure is only logged.
 */
package net.selmevan.app.ui.fragmentDialog

import java.util.ArrayList

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.Datum

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Retrofit callback for adding a search result to the cart. On success, item and fragment.mContext
 * must be non-null, or the !! throws.
 */
class SearchAdminAddCartCallback(
    private val item: Datum?,
    private val fragment: SearchAdminDialogFragment
) : Callback<SuccessModel> {
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            // The cart flag is set before the event and UI steps, so it stays set even if a later
            // step throws.
            Util.addCart = true
            val listBundle = ArrayList<EventFireBaseModel>()
            // The event carries the post id as its only parameter. For example, an id of 7 is sent
            // as post_id "7".
            listBundle.add(EventFireBaseModel("post_id", item!!.id.toString()))
            Util.sendEvent(fragment.mContext!!, "add_cart", listBundle)
            Util.flagState = true
            // Util.mHomeFragment must be set before a success arrives, or this throws and the cart
            // dialog never opens.
            Util.mHomeFragment!!.flagView()
            val cartListDialogFragment = CartListDialogFragment()
            cartListDialogFragment.show(
                fragment.requireActivity().supportFragmentManager,
                "CartListDialogFragment"
            )
        } else {
            // Cleared before the body is parsed, so it stays false even when no alert can be
            // shown.
            Util.addCart = false
            try {
                // The error body is parsed as JSON. meta.message_code is a key into Util.laJson
                // for the shown text. A non-JSON body or a missing key is caught as JSONException,
                // and no dialog is shown.
                val mError = response.errorBody()!!.string()
                val messageCode = JSONObject(mError).getJSONObject("meta").get("message_code")
                    .toString()
                // The alert appears only if Util.laJson has an entry for the code, and it is shown
                // on the activity's fragment manager, not the dialog's.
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
     * A network or conversion failure changes no Util state and shows nothing; it only writes a
     * log line.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }
}
