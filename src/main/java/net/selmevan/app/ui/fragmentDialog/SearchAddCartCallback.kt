/*
 * Finishes an add-to-cart started from SearchDialogFragment by writing shared state in Util and
 * opening UI from the fragment's activity. A success sets Util.addCart and Util.flagState, sends
 * the add_cart event, refreshes the home fragment's flag view and opens CartListDialogFragment. An
 * error reply clears Util.addCart and turns the body's message code into an alert.
 */
package net.selmevan.app.ui.fragmentDialog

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
 * Retrofit callback for an add-to-cart request; on success it logs an analytics event and opens
 * the cart dialog, otherwise it shows the server's error message.
 */
class SearchAddCartCallback(private val item: Datum, private val fragment: SearchDialogFragment) : Callback<SuccessModel> {

    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            // Util.addCart is true after a success and false after any error reply. A network
            // failure leaves it as it was.
            Util.addCart = true
            val list: ArrayList<EventFireBaseModel> = ArrayList()
            // The event holds one pair; for example, item.id 42 gives post_id with the value "42".
            list.add(EventFireBaseModel("post_id", item.id.toString()))
            // The event carries the post id as its only parameter; this throws if the fragment's
            // context is already null.
            Util.sendEvent(fragment.mContext!!, "add_cart", list)
            Util.flagState = true
            // Util.mHomeFragment must already be set when a success arrives, or the !! throws
            // before the cart dialog opens.
            Util.mHomeFragment!!.flagView()
            val cartListDialogFragment = CartListDialogFragment()
            cartListDialogFragment.show(fragment.requireActivity().supportFragmentManager, "CartListDialogFragment")
        } else {
            Util.addCart = false
            try {
                // A JSONException below is only logged, so a malformed error body shows no dialog.
                val jObjError = JSONObject(response.errorBody()!!.string())
                // The error body must look like {"meta":{"message_code":"c"}}, which yields the
                // key "c". A missing meta or message_code throws JSONException.
                val code = jObjError.getJSONObject("meta")["message_code"].toString()
                // The server's message_code is used as a key into the localized string table to
                // pick the shown text.
                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(code), "").show(fragment.requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only logs; no alert is shown and no Util flag changes.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }

}
