/*
 * Turns the reply to the form submit in AdvancedSpeedSettingDialogFragment into navigation or
 * alerts. Retrofit calls onResponse or onFailure, and both end by hiding animationView and
 * viewLoad and showing btnSend again, so the fragment's views must still exist when the reply
 * arrives. A success finishes Util.mBaseActivity and starts MainActivity from it. Errors are
 * sorted by status code into a fixed file-size alert, per-key alerts from meta.errors on 422, or a
 * single alert for meta.message_code, with message codes translated through Util.laJson. Text read
 * from the error body can raise JSONException, which is caught and printed rather than shown to
 * the user.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Intent
import android.view.View
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.ui.activities.MainActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable

/**
 * Handles the submit response: success restarts MainActivity, errors show an alert, and the
 * loading views are always reset at the end.
 */
class StoreDigikalaCallback(private val fragment: AdvancedSpeedSettingDialogFragment) : Callback<SuccessModel> {
    /**
     * Status codes are checked in this order: success, 413, 422, then anything else. Only the last
     * two read the error body, and each reads it once.
     */
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            // The current base activity is finished before MainActivity starts, so the user cannot
            // navigate back to it.
            Util.mBaseActivity!!.finish()
            // requireActivity() throws if the fragment is no longer attached, even though the
            // intent is started from Util.mBaseActivity.
            val intent = Intent(fragment.requireActivity(), MainActivity::class.java)
            intent.putExtra("digikala", true)
            // Util.pageId is passed as a Serializable extra and may be null.
            intent.putExtra("page_id", Util.pageId as Serializable?)
            Util.mBaseActivity!!.startActivity(intent)
        } else {
            // 413 means the request body was too large and is reported as a file-size error
            // without reading the body.
            if (response.code() == 413) {
                // Without a base activity the 413 alert is dropped and nothing else is shown; the
                // message text is read through fragment.mContext, which must be set.
                if (fragment.baseActivity != null)
                    AlertErrorDialogFragment.newInstance(fragment.mContext!!.resources.getString(R.string.err_size_selected_files), "").show(fragment.baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
            } else {
                // Only a 422 reply is searched for field errors under meta.errors. It shows one
                // alert per key, or a single alert for meta.message_code when errors is empty.
                if (response.code() == 422) {
                    // A body that is not a JSON object, or one without meta, throws JSONException
                    // here. That lands in the outer catch, and no alert is shown.
                    try {
                        val jsonObject2: JSONObject
                        // The error body can only be read once, so it is parsed a single time and
                        // reused below.
                        jsonObject2 = JSONObject(response.errorBody()!!.string())
                        // An empty errors object, serialized as "{}", falls through to the single
                        // message_code alert instead.
                        if (jsonObject2.getJSONObject("meta").get("errors").toString() != "{}") {
                            // Index of the last error key; for three keys this is 2, and the loop
                            // runs with i = 0, 1 and 2.
                            val lastKeyIndex =
                                (jsonObject2.getJSONObject("meta").get("errors") as JSONObject).names()!!.length() - 1
                            // i walks the indexes of errors.names(), from 0 up to lastKeyIndex.
                            var i = 0
                            // A negative value means no keys, so the loop is skipped.
                            if (lastKeyIndex >= 0) {
                                // Each pass re-reads meta.errors and its names() from jsonObject2.
                                // The object is not changed inside the loop, so index i stays
                                // valid.
                                do {
                                    val errorKey =
                                        (jsonObject2.getJSONObject("meta").get("errors") as JSONObject).names()!![i]
                                    // While the fragment has no baseActivity, a key is skipped
                                    // rather than deferred, and the loop still moves on to the
                                    // next index.
                                    if (fragment.baseActivity != null) {

                                        if (fragment.baseActivity!!.supportFragmentManager != null) {

                                            // These keys carry a message that is shown as is,
                                            // taken from the first entry of the key's array.
                                            if (errorKey == "limit_per_user")
                                                // Each matching key shows its own alert under the
                                                // same tag, so a reply with two such keys opens two
                                                // alerts.
                                                AlertErrorDialogFragment.newInstance(((jsonObject2.getJSONObject(
                                                    "meta"
                                                ).get("errors") as JSONObject).get(
                                                    errorKey.toString()
                                                ) as JSONArray).get(0).toString(), "")
                                                    .show(fragment.baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                                            else if (errorKey == "cash_back")

                                                // get(0) throws JSONException when the key's array
                                                // is empty. For these named keys that escapes to the
                                                // outer catch and ends the loop, so later keys get
                                                // no alert.
                                                AlertErrorDialogFragment.newInstance(((jsonObject2.getJSONObject(
                                                    "meta"
                                                ).get("errors") as JSONObject).get(
                                                    errorKey.toString()
                                                ) as JSONArray).get(0).toString(), "")
                                                    .show(fragment.baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")

                                            else if (errorKey == "share_amount")
                                                AlertErrorDialogFragment.newInstance(((jsonObject2.getJSONObject(
                                                    "meta"
                                                ).get("errors") as JSONObject).get(
                                                    errorKey.toString()
                                                ) as JSONArray).get(0).toString(), "")
                                                    .show(fragment.baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                                            else if (errorKey == "iran_code")

                                                // This key's alert is shown on the child fragment
                                                // manager rather than the activity's.
                                                AlertErrorDialogFragment.newInstance(((jsonObject2.getJSONObject(
                                                    "meta"
                                                ).get("errors") as JSONObject).get(
                                                    errorKey.toString()
                                                ) as JSONArray).get(0).toString(), "")
                                                    .show(fragment.childFragmentManager, "AlertErrorDialogFragment")
                                            else {
                                                // Other error keys carry a message code that is translated through laJson
                                                try {
                                                    // Unlike the named keys, failures here are caught
                                                    // per key. An empty array or an untranslated code
                                                    // skips only this key, and the loop goes on.
                                                    val jsonObject = jsonObject2.getJSONObject("meta")
                                                    val messageCode = ((jsonObject.get("errors") as JSONObject)
                                                        .get(errorKey.toString()) as JSONArray).get(0).toString()

                                                    // This branch checks fragment.activity where the
                                                    // others check baseActivity, and it shows the alert
                                                    // on that activity's supportFragmentManager.
                                                    if (fragment.activity != null) {
                                                        if (fragment.activity!!.supportFragmentManager != null) {
                                                            // Throws JSONException when laJson has no entry for
                                                            // the code; the catch below then skips the alert for
                                                            // this key only.
                                                            val message = Util.laJson!!.getString(messageCode)
                                                            AlertErrorDialogFragment.newInstance(message, "")
                                                                .show(
                                                                    fragment.activity!!.supportFragmentManager,
                                                                    "AlertErrorDialogFragment"
                                                                )

                                                        }
                                                    }
                                                } catch (ex: JSONException) {
                                                    ex.printStackTrace()
                                                }
                                            }
                                        }
                                    }
                                    // Exit check comes after the body so the last index is still
                                    // handled; one alert may be shown per key.
                                    if (i == lastKeyIndex) {
                                        break
                                    }
                                    i++
                                } while (true)
                            }
                        } else try {
                            // Without per-field errors, meta.message_code is translated through
                            // laJson.
                            val messageCode = jsonObject2.getJSONObject("meta").get("message_code").toString()
                            // A meta without message_code throws JSONException at the line above
                            // and is caught below, so no alert appears.
                            if (fragment.baseActivity != null) {
                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "").show(fragment.baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else try {
                    // Any status other than success, 413 and 422 takes this path, for example 500.
                    // The body must be JSON with meta.message_code; otherwise the catch prints the
                    // error and nothing is shown.
                    val jsonObject2 = JSONObject(response.errorBody()!!.string())
                    val messageCode = jsonObject2.getJSONObject("meta").get("message_code").toString()
                    if (fragment.baseActivity != null) {
                        AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "").show(fragment.baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        // Runs after every response branch, and also after a JSONException is caught, so the send
        // button always returns.
        fragment.animationView.visibility = View.GONE
        fragment.btnSend.visibility = View.VISIBLE
        fragment.viewLoad.visibility = View.GONE
    }

    /**
     * On a network failure no message is shown; only the loading state is reset.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
        // This is the same reset as at the end of onResponse. The call is not retried, so the user
        // can press send again.
        fragment.animationView.visibility = View.GONE
        fragment.btnSend.visibility = View.VISIBLE
        fragment.viewLoad.visibility = View.GONE
    }
}
