/*
 * Handles the reply to an invited-count request. A success stores the count in the shared
 * Util.identifierCount. An error reads meta.message_code from the error body and looks up its text
 * in Util.laJson. That text is shown in an AlertErrorDialogFragment on Util.mBaseActivity.
 */
package net.selmevan.app.ui.fragmentDialog

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.user.GetInvitedCountModel

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/* -- Retrofit -- */
internal class GetInvitedCallback : Callback<GetInvitedCountModel> {

    override fun onResponse(call: Call<GetInvitedCountModel>, response: Response<GetInvitedCountModel>) {
        if (response.isSuccessful)
            Util.identifierCount = response.body()!!.invitedData!!.invitedCount
        else {
            try {
                val jObjError = JSONObject(response.errorBody()!!.string())
                val messageCode = jObjError.getJSONObject("meta").get("message_code").toString()
                // Showing a dialog on a destroyed fragment manager throws, so in that case the
                // error is dropped without any message.
                if (!Util.mBaseActivity!!.supportFragmentManager.isDestroyed) {
                    val errorMessage = Util.laJson!!.getString(messageCode)
                    AlertErrorDialogFragment.newInstance(
                        errorMessage,
                        ""
                    ).show(Util.mBaseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                }
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }

        }
    }

    /**
     * Network failures leave Util.identifierCount unchanged and show nothing.
     */
    override fun onFailure(call: Call<GetInvitedCountModel>, t: Throwable) {
    }
}
