/*
 * Handles the reply to the request that submits a tracking code from DetailsMySellDialogFragment,
 * following the delivery-code callback's success path but with a single error path. On success it
 * logs a "tracking_code" analytics event, calls setPostView, shows constraintLayout7, hides
 * constraintLayout8 and puts the code into txtTrackingOld. Any unsuccessful reply, 422 included,
 * shows the Util.laJson text for meta.message_code. Every outcome ends by hiding animationView1
 * and re-enabling btnSubmit.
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

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DetailsMySellTrackingCallback(private val code: String, private val owner: DetailsMySellDialogFragment) : Callback<SuccessModel> {
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {

        if (response.isSuccessful) {
            Util.sendEvent(
                owner.mContext!!,
                "tracking_code",
                ArrayList<EventFireBaseModel>().apply {
                    add(
                        EventFireBaseModel(
                            "tracking_code",
                            code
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
            owner.txtTrackingOld.text = code

        } else {
            try {
                val jObjError = JSONObject(response.errorBody()!!.string())
                // This local code shadows the constructor's code only inside the error branch; the
                // success branch above uses the submitted value.
                val code = jObjError.getJSONObject("meta").get("message_code").toString()

                // A message code absent from Util.laJson throws JSONException, which is caught, so
                // the user sees no dialog.
                val msg : String = Util.laJson!!.getString(code)
                AlertErrorDialogFragment.newInstance(msg,"").show(owner.childFragmentManager,"AlertErrorDialogFragment")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Shared by the success and error paths so the button is re-enabled either way.
        owner.animationView1.visibility = View.GONE
        owner.btnSubmit.text = owner.mContext!!.resources.getString(R.string.btn_register_code)
        owner.btnSubmit.isEnabled = true
    }

    /**
     * A failure without a reply only resets the loading state; no message is shown.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
        owner.animationView1.visibility = View.GONE
        owner.btnSubmit.text = owner.mContext!!.resources.getString(R.string.btn_register_code)
        owner.btnSubmit.isEnabled = true
    }
}
