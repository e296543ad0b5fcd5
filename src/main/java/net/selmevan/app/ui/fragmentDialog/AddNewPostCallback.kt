/*
 * Retrofit callback for the send request of AdvancedSettingDialogFragment. It reads the dialog's
 * listener, activity, context and loading views directly, so these must be set before a reply
 * arrives. onResponse picks a branch by status code: success hands control to the listener, 413
 * shows a file-size alert, 422 reads meta.errors field by field or falls back to
 * meta.message_code, and any other code translates meta.message_code through Util.laJson. Both
 * onResponse and onFailure end by hiding the loaders and showing the send button.
 */
package net.selmevan.app.ui.fragmentDialog

import android.view.View
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the server reply for the advanced setting request and always restores the send button
 * and hides the loaders afterwards.
 */
class AddNewPostCallback(private val fragment: AdvancedSettingDialogFragment) :
    Callback<SuccessModel> {

    /**
     * The branches are tested in order: isSuccessful (codes 200 to 299), then 413, then 422, then
     * the rest; a 500 reply, for example, skips the first three and lands in the last else.
     */
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            // On success the listener is notified and the dialog dismissed only when a listener is
            // set; otherwise the dialog stays open.
            fragment.mListener?.also {
                // The listener is called before dismiss, so it runs while the dialog is still
                // attached.
                fragment.mListener!!.onFragmentInteraction()
                fragment.dismiss()
            }
        } else if (response.code() == 413) {
            // 413 is the HTTP status for a request body that is too large; without an attached
            // activity no alert is shown, yet the reset at the end still runs.
            if (fragment.baseActivity != null) {
                // The alert text is read through mContext, which must be non-null whenever
                // baseActivity is.
                fragment.baseActivity!!.supportFragmentManager.also {
                    AlertErrorDialogFragment.newInstance(
                        fragment.mContext!!.resources.getString(R.string.err_size_selected_files),
                        ""
                    ).show(it, "AlertErrorDialogFragment")
                }
            }
        } else if (response.code() == 422) {
            // The 422 body is expected as {meta: {errors: {...}, message_code: ...}}; a body
            // without meta or errors, or one that is not JSON, lands in the outer catch below.
            try {
                // The error body can only be read once
                val json = JSONObject(response.errorBody()!!.string())
                // An empty "errors" object means the message comes from "meta.message_code"
                // instead, handled in the else branch.
                if (json.getJSONObject("meta").get("errors").toString() != "{}") {
                    // Show the first message of every field in "errors"
                    for (i in 0 until (json.getJSONObject("meta")
                        .get("errors") as JSONObject).names()!!.length()) {
                        // Each field name in "errors" gets its own alert, so several fields show
                        // several stacked dialogs.
                        val code = (json.getJSONObject("meta")
                            .get("errors") as JSONObject).names()!!.get(i)
                        // Alerts need an attached activity; without one the loop still walks every
                        // field but shows nothing.
                        if (fragment.baseActivity != null) {
                            if (fragment.baseActivity!!.supportFragmentManager != null) {
                                // These known fields carry a ready-to-show message, which is
                                // displayed as is.
                                if (code == "limit_per_user") {
                                    // Only the first entry of the field's array is shown, so
                                    // errors {limit_per_user: ["a", "b"]} shows an alert with a
                                    // only.
                                    val message = (json.getJSONObject("meta")
                                        .get("errors") as JSONObject).get(code.toString()) as JSONArray
                                    fragment.baseActivity!!.supportFragmentManager.also {
                                        AlertErrorDialogFragment.newInstance(
                                            message.get(0).toString(),
                                            ""
                                        ).show(it, "AlertErrorDialogFragment")
                                    }
                                } else if (code == "cash_back") {
                                    // Handled like limit_per_user: the first message of the array
                                    // is shown unchanged.
                                    val message = (json.getJSONObject("meta")
                                        .get("errors") as JSONObject).get(code.toString()) as JSONArray
                                    fragment.baseActivity!!.supportFragmentManager.also {
                                        AlertErrorDialogFragment.newInstance(
                                            message.get(0).toString(),
                                            ""
                                        ).show(it, "AlertErrorDialogFragment")
                                    }
                                } else if (code == "share_amount") {
                                    // Also shown unchanged from the first entry, on the activity's
                                    // fragment manager.
                                    val message = (json.getJSONObject("meta")
                                        .get("errors") as JSONObject).get(code.toString()) as JSONArray
                                    fragment.baseActivity!!.supportFragmentManager.also {
                                        AlertErrorDialogFragment.newInstance(
                                            message.get(0).toString(),
                                            ""
                                        ).show(it, "AlertErrorDialogFragment")
                                    }
                                } else if (code == "iran_code") {
                                    // Same first-entry read as the fields above.
                                    val message = (json.getJSONObject("meta")
                                        .get("errors") as JSONObject).get(code.toString()) as JSONArray
                                    // Unlike the other fields, this alert is shown on the dialog's
                                    // own child fragment manager.
                                    fragment.childFragmentManager.also {
                                        AlertErrorDialogFragment.newInstance(
                                            message.get(0).toString(),
                                            ""
                                        ).show(it, "AlertErrorDialogFragment")
                                    }
                                } else {
                                    // Other fields carry a message key that is looked up in
                                    // Util.laJson; a missing key throws JSONException and only
                                    // this field's alert is skipped.
                                    try {
                                        // Here the first entry is not shown itself but used as a
                                        // key into Util.laJson.
                                        val error = (json.getJSONObject(
                                            "meta"
                                        ).get("errors") as JSONObject).get(code.toString()) as JSONArray
                                        // get(0) throws JSONException on an empty array, so a
                                        // field with [] is skipped by the catch below.
                                        val message = error.get(0).toString()
                                        // This branch checks the dialog's host activity instead of
                                        // baseActivity; with none attached, the key is read but no
                                        // alert appears.
                                        if (fragment.activity != null && fragment.activity!!.supportFragmentManager != null) {
                                            fragment.activity!!.supportFragmentManager.run {
                                                AlertErrorDialogFragment.newInstance(
                                                    Util.laJson!!.getString(message),
                                                    ""
                                                ).show(
                                                    this,
                                                    "AlertErrorDialogFragment"
                                                )
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        // Only this field is dropped; the loop carries on with the
                                        // next name.
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                } else
                    try {
                        // A missing "message_code" or key in Util.laJson throws JSONException, so
                        // no alert appears.
                        val message_code = json
                            .getJSONObject("meta").get("message_code").toString()
                        // The same attached-activity rule as for the field alerts applies; the key
                        // is looked up only when an activity is present.
                        if (fragment.baseActivity != null) {
                            fragment.baseActivity!!.supportFragmentManager.run {
                                AlertErrorDialogFragment.newInstance(
                                    Util.laJson!!.getString(message_code), ""
                                )
                                    .show(this, "AlertErrorDialogFragment")
                            }
                        }
                    } catch (r: JSONException) {
                        // Nothing is shown for this reply, so the user sees only the send button
                        // coming back.
                        r.printStackTrace()
                    }

            } catch (e: JSONException) {
                // Any malformed 422 body is only logged; the UI reset below still runs.
                e.printStackTrace()
            }

        } else {
            // Every other error code is expected to carry "meta.message_code", which is translated
            // through Util.laJson.
            try {
                // The error body can only be read once, and a null body throws here rather than a
                // JSONException.
                val message_code = JSONObject(response.errorBody()!!.string())
                    .getJSONObject("meta").get("message_code").toString()
                // With no attached activity the message code is still parsed, but no alert is
                // shown.
                if (fragment.baseActivity != null) {
                    fragment.baseActivity!!.supportFragmentManager.also {
                        AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(
                                message_code
                            ), ""
                        ).show(
                            it,
                            "AlertErrorDialogFragment"
                        )
                    }
                }
            } catch (e: JSONException) {
                // A body lacking meta or message_code, or a key absent from Util.laJson, ends here
                // with only a log line.
                e.printStackTrace()
            }

        }
        // Runs after every response branch so the user can send again, even when no alert was
        // shown.
        fragment.animationView.visibility = View.GONE
        fragment.btnSend.visibility = View.VISIBLE
        fragment.viewLoad.visibility = View.GONE
    }

    /**
     * Network failures show no message; only the send button is brought back.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
        // The same three view changes as at the end of onResponse, so a timeout or lost connection
        // leaves the dialog ready for another send.
        fragment.animationView.visibility = View.GONE
        fragment.btnSend.visibility = View.VISIBLE
        fragment.viewLoad.visibility = View.GONE
    }
}
