/*
 * Handles the reply to the request that submits a delivery code from DetailsMySellDialogFragment,
 * and updates that fragment's views directly. On success it logs an analytics event with the code,
 * calls the owner's setPostView, shows constraintLayout7 in place of constraintLayout8 and puts
 * the code into txtTrackingOld. On an error reply it parses the JSON error body. A 422 with field
 * errors is reported field by field; any other error shows the Util.laJson text for
 * meta.message_code in an AlertErrorDialogFragment. Every outcome, network failure included, ends
 * by hiding the loading animation and re-enabling btnSubmit with its register-code label.
 */
package net.selmevan.app.ui.fragmentDialog

import android.view.View

import java.text.SimpleDateFormat
import java.util.Date

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.tools.Roozh

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * codeMore is the value that was submitted, reused both for the analytics event and for the text
 * shown after success; owner supplies the context, views and fragment managers touched here.
 */
class DetailsMySellDeliveryCallback(private val codeMore: String, private val owner: DetailsMySellDialogFragment) : Callback<SuccessModel> {
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            // The event name and its single parameter key are both "delivery_code";
            // owner.mContext!! throws if the owner has no context at this point.
            Util.sendEvent(
                owner.mContext!!,
                "delivery_code",
                ArrayList<EventFireBaseModel>().apply {
                    add(
                        EventFireBaseModel(
                            "delivery_code",
                            codeMore
                        )
                    )
                })
            val gregorianDate = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
            val datetime: String =
                gregorianDate.format(Date()).toString()
            val year: Int = datetime.split("-")[0].toInt()
            val month: Int = datetime.split("-")[1].toInt()
            val day: Int = datetime.split("-")[2].toInt()
            val hour: Int = datetime.split("-")[3].toInt()
            val min: Int = datetime.split("-")[4].toInt()
            val seg: Int = datetime.split("-")[5].toInt()

            val res1 = Roozh().GregorianToPersian(year, month, day)
            owner.setPostView()
            owner.constraintLayout7.visibility = View.VISIBLE
            owner.constraintLayout8.visibility = View.GONE
            owner.txtTrackingOld.text = codeMore
        } else {
            // 422 is handled separately because its body may carry per-field messages under
            // meta.errors instead of a single message code.
            if (response.code() == 422) {
                try {

                    val jObjError = JSONObject(response.errorBody()!!.string())
                    // An empty JSONObject prints as "{}", so this branch means there are no field
                    // errors and only meta.message_code is used.
                    if (jObjError.getJSONObject("meta").get("errors").toString() == "{}") {
                        try {
                            val code =
                                jObjError.getJSONObject("meta").get("message_code").toString()

                            // Util.laJson maps message codes to display text; a code missing from
                            // it makes getString throw a JSONException, which is caught below, so
                            // no dialog appears.
                            val msg: String = Util.laJson!!.getString(code)
                            AlertErrorDialogFragment.newInstance(msg, "").show(
                                owner.childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        // Each key of meta.errors is a field name whose value is read as a
                        // JSONArray, and only its first element is shown; for example
                        // {"delivery_code":["a"],"x":["b"]} sets "a" as the error on
                        // edtTrackingMore and opens one dialog with "b".
                        for (i in 0 until (((jObjError.getJSONObject("meta").get("errors")) as JSONObject).names().length())) {
                            val isDeliveryCode =
                                (((jObjError.getJSONObject("meta").get("errors")) as JSONObject).names()[i]
                                        == "delivery_code")
                            if (isDeliveryCode) {
                                owner.edtTrackingMore.error = (((jObjError.getJSONObject("meta")
                                    .get("errors")) as JSONObject).get((((jObjError.getJSONObject(
                                    "meta"
                                ).get("errors")) as JSONObject).names()[i]).toString()) as JSONArray)[0].toString()
                            } else {
                                try {
                                    // Errors for other fields go to a dialog on the activity's
                                    // support fragment manager, one dialog per such field.
                                    AlertErrorDialogFragment.newInstance(
                                       (((jObjError.getJSONObject(
                                            "meta"
                                        ).get("errors")) as JSONObject).get((((jObjError.getJSONObject(
                                            "meta"
                                        ).get("errors")) as JSONObject).names()[i]).toString()) as JSONArray)[0].toString(),
                                      ""
                                    ).show(
                                        owner.requireActivity().supportFragmentManager,
                                        "AlertErrorDialogFragment"
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                // Any other unsuccessful status uses only meta.message_code, looked up in
                // Util.laJson as in the empty-errors case.
                try {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    val code = jObjError.getJSONObject("meta").get("message_code").toString()

                    val msg: String = Util.laJson!!.getString(code)
                    AlertErrorDialogFragment.newInstance(msg, "").show(
                        owner.childFragmentManager,
                        "AlertErrorDialogFragment"
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        // Runs after both the success and error branches so the submit button is usable again
        // whatever the reply was.
        owner.animationView1.visibility = View.GONE
        owner.btnSubmit.text = owner.mContext!!.resources.getString(R.string.btn_register_code)
        owner.btnSubmit.isEnabled = true
    }

    /**
     * No message is shown when the call fails without a reply; only the loading state is cleared
     * so the user can submit again.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
        owner.animationView1.visibility = View.GONE
        owner.btnSubmit.text = owner.mContext!!.resources.getString(R.string.btn_register_code)
        owner.btnSubmit.isEnabled = true
    }
}
