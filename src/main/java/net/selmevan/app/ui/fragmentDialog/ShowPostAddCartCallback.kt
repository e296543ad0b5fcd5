/*
 * Handles the reply to an add-to-cart request sent from ShowPostDialogFragment, using the same
 * steps as the details-screen version. A success sets Util.addCart and Util.flagState, reports
 * "add_cart" with the post id to Util.sendEvent and AdTrace, and refreshes the home fragment
 * through flagView. An error status clears Util.addCart and shows the message for the server's
 * message_code, looked up in Util.laJson, in an AlertErrorDialogFragment. Failures are only
 * logged.
 */
package net.selmevan.app.ui.fragmentDialog

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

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

class ShowPostAddCartCallback(private val item: Datum,private val fragment: ShowPostDialogFragment) : Callback<SuccessModel> {
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            Util.addCart = true
            val list = arrayListOf<EventFireBaseModel>()
            list.add(EventFireBaseModel("post_id", item.id.toString()))
            // The non-null assertion on mContext needs the post dialog to still be attached when
            // the reply arrives.
            Util.sendEvent(fragment.mContext!!, "add_cart", list)
            AdTrace.trackEvent(AdTraceEvent("ek8573"))
            Util.flagState = true
            Util.mHomeFragment!!.flagView()
        } else {
            Util.addCart = false
            try {
                // The message_code from the JSON error body is used only as a key into laJson, so
                // a missing translation throws JSONException.
                val jsonMessage = response.errorBody()!!.string()
                val json = JSONObject(jsonMessage)
                val metaObject = json.getJSONObject("meta")
                val errMessage = metaObject["message_code"].toString()
                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errMessage), "").show(
                    fragment.requireActivity().supportFragmentManager,
                    "AlertErrorDialogFragment"
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
        Timber.tag("TAG").e(
            "onFailure: "
        )
    }

}
