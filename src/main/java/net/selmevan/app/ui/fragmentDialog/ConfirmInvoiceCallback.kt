/*
 * Handles the server's reply to the invoice confirmation that ReceiverDialogFragment sends, and
 * uses that fragment for its context and its activity's fragment manager. On success it logs a
 * "receiver" event with the cart id, then opens InvoiceDialogFragment if the reply carries a page
 * id. On an error status it reads meta.message_code from the error body, looks up the text for
 * that code in Util.laJson and shows it in AlertErrorDialogFragment.
 */
package net.selmevan.app.ui.fragmentDialog

import java.util.ArrayList

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.invoice.UserInvoiceModel

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class ConfirmInvoiceCallback(private val fragment: ReceiverDialogFragment) :
    Callback<UserInvoiceModel> {
    override fun onResponse(
        call: Call<UserInvoiceModel>,
        response: Response<UserInvoiceModel>
    ) {
        if (response.isSuccessful) {
            // The reply body and its data are expected to be present whenever the status is
            // successful.
            var event: ArrayList<EventFireBaseModel> = ArrayList()
            event.add(
                EventFireBaseModel(
                    "cart_id", response.body()!!.data!!.id.toString()
                )
            )
            Util.sendEvent(fragment.mContext!!, "receiver", event)
            // With no pageId the event is still sent, but no further dialog opens.
            response.body()!!.data!!.pageId?.let {
                InvoiceDialogFragment.newInstance(it)
                    .show(fragment.requireActivity().supportFragmentManager, "InvoiceDialogFragment")
            }
        } else {
            try {
                val jObjError = JSONObject(response.errorBody()!!.string())
                val messageCode = jObjError.getJSONObject("meta").get("message_code").toString()
                // The server's message code is the key into Util.laJson; org.json's getString
                // throws JSONException for a missing key, the catch below takes it, and no alert
                // appears.
                val messageText = Util.laJson!!.getString(messageCode)
                AlertErrorDialogFragment.newInstance(messageText, "")
                    .show(
                        fragment.requireActivity().supportFragmentManager,
                        "AlertErrorDialogFragment"
                    )
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
        }
    }

    override fun onFailure(call: Call<UserInvoiceModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }

}
