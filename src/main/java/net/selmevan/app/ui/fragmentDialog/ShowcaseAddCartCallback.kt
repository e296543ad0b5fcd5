/*
 * Completes an add-to-cart from the showcase dialog by updating shared Util state, analytics and
 * the dialog's own views. A success sets Util.addCart and Util.flagState, sends the add_cart
 * event, tracks an AdTrace event, refreshes the home fragment and reveals the dialog's flag. An
 * error reply clears Util.addCart and shows the localized message while the dialog is resumed.
 * Both replies stop the send button's animation; onFailure only logs and leaves the animation as
 * it is.
 */
package net.selmevan.app.ui.fragmentDialog

import android.view.View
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
import java.util.ArrayList

/**
 * Retrofit callback for an add-to-cart request from the showcase dialog; on success it records
 * analytics and shows the cart flag, on failure it shows the server's localized error.
 */
class ShowcaseAddCartCallback(
    private val item: Datum,
    private val fragment: ShowcaseDialogFragment
) : Callback<SuccessModel> {

    override fun onResponse(
        call: Call<SuccessModel>,
        response: Response<SuccessModel>
    ) {

            if (response.isSuccessful) {
                Util.addCart = true
                val eventItems = ArrayList<EventFireBaseModel>()

                // Only the post id goes into the event; for example, item.id 42 gives the pair
                // post_id, "42".
                eventItems.add(EventFireBaseModel("post_id", item.id.toString()))
                // Assumes the fragment still holds a context; a response arriving after detach
                // throws here.
                Util.sendEvent(fragment.mContext!!, "add_cart", eventItems)

                // A fixed AdTrace event token is tracked next to the analytics event, on success
                // only.
                AdTrace.trackEvent(AdTraceEvent("ek8573"));

                Util.flagState = true
                // The home fragment must already be set, because the double-bang throws if the
                // request completes before it exists.
                Util.mHomeFragment!!.flagView()
                // The dialog's flag view is shown directly here, next to the home fragment's
                // refresh, so both screens reflect the cart change.
                fragment.flag.visibility = View.VISIBLE
            } else {
                // Cleared before the body is parsed, so it is false even if parsing throws.
                Util.addCart = false
                try {
                    // The error body can be read only once, and a null body throws
                    // NullPointerException, which the JSONException handler does not catch.
                    val jsonObject = JSONObject(response.errorBody()!!.string())
                    // Only meta.message_code is read from the error body; any field errors in it
                    // are not shown.
                    val mc = jsonObject.getJSONObject("meta")
                        .get("message_code").toString()
                    // The alert is shown only while the dialog is resumed, since showing a
                    // fragment after state is saved can throw.
                    if (fragment.isResumed){
                        // A code that is missing from Util.laJson throws JSONException, and no
                        // alert is shown.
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

        // Runs on both branches so the button animation always stops once a response arrives.
        fragment.btnSend.animation = null
    }

    /**
     * Nothing is shown and no Util flag changes; only a log line is written.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }
}
