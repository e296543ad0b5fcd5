/*
 * Turns the reply to AdvancedSpeedSettingDialogFragment's save request into navigation or alerts,
 * reading the owner dialog's fields directly. A success restarts MainActivity with Util.pageId. An
 * error is routed by status code. 413 gets a fixed size message. 422 with field errors gets one
 * alert per key in meta.errors; a 422 without them, and any other code, looks meta.message_code up
 * in Util.laJson. Both callbacks end by hiding animationView and viewLoad and showing btnSend.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Intent
import android.view.View

import java.io.Serializable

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

/**
 * Handles the reply to the advanced speed settings request, showing server errors as dialogs and
 * always restoring the send button and hiding the loaders, on success, error or network failure.
 */
class StoreBasalamCallback(private val owner: AdvancedSpeedSettingDialogFragment) : Callback<SuccessModel> {


    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        // Util.mBaseActivity must be set, or the !! throws before navigation, and the loader reset
        // at the end is skipped.
        if (response.isSuccessful) {
            // The current base activity is finished before MainActivity is started from it, so the
            // user lands on a fresh main screen and cannot go back to the old one.
            Util.mBaseActivity!!.finish()
            val intent = Intent(owner.requireActivity(), MainActivity::class.java)
            // The intent carries a true boolean under the key digikala and Util.pageId, as a
            // Serializable, under page_id.
            intent.putExtra("digikala", true)
            intent.putExtra("page_id", Util.pageId as Serializable)
            Util.mBaseActivity!!.startActivity(intent)
        } else {
            // 413 means the upload was too large; the message comes from local resources because
            // the body is not parsed for this code.
            if (response.code() == 413) {
                // baseActivity is checked here, but mContext is read with !!, so it must also be
                // attached.
                if (owner.baseActivity != null) {
                    AlertErrorDialogFragment.newInstance(owner.mContext!!.resources.getString(R.string.err_size_selected_files), "").show(owner.baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                }
            } else if (response.code() == 422) {
                // Validation errors: show a dialog for each field reported in meta.errors
                try {
                    // The whole 422 parse sits in this try, so a non-JSON body or a missing meta
                    // skips every alert.
                    val jObjError = JSONObject(response.errorBody()!!.string())

                    // An empty errors object falls through to the single message_code path below
                    // instead of looping over zero names.
                    if (jObjError.getJSONObject("meta").get("errors").toString() != "{}") {
                        // names() returns null for an empty object, so this line is only reached
                        // when the check above found at least one key.
                        val length: Int = (jObjError.getJSONObject("meta")["errors"] as JSONObject).names().length()
                        // For example, errors {"cash_back":["m1"],"other":["c2"]} show m1 as it
                        // is, then look c2 up in Util.laJson.
                        for (i in 0 until length) {
                            val errorKey: Any = (jObjError.getJSONObject("meta")["errors"] as JSONObject).names()[i] as Any

                            // Every key's alert needs the base activity; without one, no key in
                            // this loop is shown.
                            if (owner.baseActivity != null && owner.baseActivity!!.supportFragmentManager != null) {
                                // limit_per_user, cash_back and share_amount use their first array
                                // entry as the message itself, with no Util.laJson lookup.
                                if (errorKey == "limit_per_user") {
                                    AlertErrorDialogFragment.newInstance(((jObjError.getJSONObject("meta")["errors"] as JSONObject)[errorKey.toString()] as JSONArray)[0].toString(), "").show(owner.baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                                } else if (errorKey == "cash_back") {
                                    AlertErrorDialogFragment.newInstance(((jObjError.getJSONObject("meta")["errors"] as JSONObject)[errorKey.toString()] as JSONArray)[0].toString(), "").show(owner.baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                                } else if (errorKey == "share_amount") {
                                    AlertErrorDialogFragment.newInstance(((jObjError.getJSONObject("meta")["errors"] as JSONObject)[errorKey.toString()] as JSONArray)[0].toString(), "").show(owner.baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                                } else if (errorKey == "iran_code") {
                                    // Unlike the other known keys, this error is shown through the
                                    // dialog's own child fragment manager rather than the
                                    // activity's.
                                    AlertErrorDialogFragment.newInstance(((jObjError.getJSONObject("meta")["errors"] as JSONObject)[errorKey.toString()] as JSONArray)[0].toString(), "").show(owner.childFragmentManager, "AlertErrorDialogFragment")
                                } else {
                                    // For any other key the server sends a message code, not text,
                                    // so it is looked up in Util.laJson; a code missing there
                                    // throws JSONException, which skips only this key.
                                    try {
                                        val valueError = ((jObjError.getJSONObject("meta")["errors"] as JSONObject)[errorKey.toString()] as JSONArray)[0].toString()
                                        // This branch goes through owner.activity's fragment
                                        // manager instead of baseActivity's.
                                        if (owner.activity != null && owner.activity!!.supportFragmentManager != null)
                                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(valueError), "").show(owner.activity!!.supportFragmentManager, "AlertErrorDialogFragment")
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        try {
                            // A 422 with no field errors carries a message_code in meta,
                            // translated the same way as for other failures.
                            val valueError = jObjError.getJSONObject("meta")["message_code"].toString()

                            // Without a base activity the message is not shown, and the loaders
                            // are still reset below.
                            if (owner.baseActivity != null) {
                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(valueError), "").show(owner.baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                try {
                    // Reading errorBody() consumes the stream, so the body is read once here and
                    // parsed directly.
                    val valueError = JSONObject(response.errorBody()!!.string()).getJSONObject("meta")["message_code"].toString()

                    // Any code other than 413 and 422 ends here. A missing meta, message_code or
                    // Util.laJson entry shows nothing.
                    if (owner.baseActivity != null) {
                        AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(valueError), "").show(owner.baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }
        // Runs after every branch, including JSON failures caught above, so the loading state
        // never stays visible.
        owner.animationView.visibility = View.GONE
        owner.btnSend.visibility = View.VISIBLE

        // These three view resets appear again in onFailure, so both exit paths leave the dialog
        // in the same state.
        owner.viewLoad.visibility = View.GONE
    }

    /**
     * Network or conversion failure shows no message; it only resets the loading UI so the user
     * can send again.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
        // The same reset as at the end of onResponse: the loader views are hidden and the send
        // button is shown.
        owner.animationView.visibility = View.GONE
        owner.btnSend.visibility = View.VISIBLE

        owner.viewLoad.visibility = View.GONE
    }

}
