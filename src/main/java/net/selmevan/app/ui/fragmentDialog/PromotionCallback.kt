/*
 * A Retrofit callback handles the promotion submission: it either reports success to the
 * fragment's listener or shows the server's error message. On a successful status it notifies
 * mListener and dismisses the dialog. On an error status it reads meta.message_code from the JSON
 * error body, looks the text up in Util.laJson and shows it in an AlertErrorDialogFragment. Both
 * onResponse and onFailure end by hiding animationView and showing btnSendImg, undoing what the
 * send click did.
 */
package net.selmevan.app.ui.fragmentDialog

import android.view.View

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromotionCallback(private val fragment: AddPromotionDialogFragment) : Callback<SuccessModel> {

    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            // The dialog is dismissed only when a listener is set; otherwise it stays open with
            // the button restored.
            if (fragment.mListener != null) {
                fragment.mListener!!.onFragmentInteraction()
                fragment.dismiss()
            }
        } else {
            try {
                // The error body is expected to look like {"meta":{"message_code":...}}; a
                // malformed body or a missing key raises JSONException, which is caught, and no
                // dialog appears.
                val jsonObject = JSONObject(response.errorBody()!!.string())
                val messageCode = jsonObject.getJSONObject("meta")["message_code"].toString()
                val message = Util.laJson!!.getString(messageCode)
                AlertErrorDialogFragment.newInstance(message, "").show(fragment.childFragmentManager, "AlertErrorDialogFragment")
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }

        }
        // This runs after both branches, so the button returns whether the server accepted the
        // promotion or not.
        fragment.animationView.visibility = View.GONE
        fragment.btnSendImg.visibility = View.VISIBLE
    }

    /**
     * A transport failure shows no message and only restores the send button.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
        fragment.animationView.visibility = View.GONE
        fragment.btnSendImg.visibility = View.VISIBLE
    }
}
