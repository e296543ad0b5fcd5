/*
 * Lets the user register an inviter mobile number once with the server through addShareholder.
 * Then, if a number has been saved, shows it read-only. onCreateView stores the root view and then
 * runs setInit, which binds the views and reads Util.canSetMobileInviter to choose between an
 * empty editable field and the saved Util.inviterMobile. A text watcher shows the send icon at
 * exactly 11 characters, and a tap checks the "09" prefix before starting the animation and the
 * request. On success the flag and number go into the "token" preferences and are copied back into
 * Util, which locks the field; on errors the server's messages appear in AlertErrorDialogFragment
 * and the send icon returns for another try.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.page.ShareholderModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.ViewUtil

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InviterMobileAuthenticationDialogFragment : BaseDialogFragment() {
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: TextView
    lateinit var edtInviterMobile: EditText
    lateinit var btnSendImg: ImageView
    /**
     * Set in onAttach; setInit and the response handlers dereference it with !!, so they rely on
     * onAttach having run before them.
     */
    var mContext: Context? = null
    /**
     * Created in setInit over the "token" preferences; only the success branch writes through it.
     */
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    /**
     * Loading animation shown in place of the send icon while a request is in flight.
     */
    lateinit var animationView: LottieAnimationView
    lateinit var msgMobileCheck: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        setFullScreen(true)
        setToolbar(true)

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates getLayout(); the result must be stored as rootView before
        // setInit, because setInit finds every view through rootView.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()

        return rootView

    }
    override fun getLayout(): Int = R.layout.fragment_inviter_mobile_authentication_dialog


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun setInit() {
        sharedPreferencesUtil = SharedPreferencesUtil(mContext!!,"token")
        msgMobileCheck = rootView!!.findViewById(R.id.msg_mobile_check)
        edtInviterMobile = rootView!!.findViewById(R.id.edt_inviter_mobile)
        btnSend = rootView!!.findViewById(R.id.btn_send)
        btnSendImg = rootView!!.findViewById(R.id.btn_send_img)
        btnBack = rootView!!.findViewById(R.id.btn_back)
        animationView = rootView!!.findViewById(R.id.animation_view_1)

        btnBack.setOnClickListener { dismiss() }
        // btnSend stays hidden; the image btnSendImg is the only send control wired here.
        btnSend.visibility = View.GONE
        // Util.canSetMobileInviter picks the mode: true shows the icon and hint over an empty,
        // enabled field, false shows Util.inviterMobile disabled. Both are dereferenced with !!,
        // so they must be loaded before this dialog opens.
        btnSendImg.visibility = if (Util.canSetMobileInviter!!) View.VISIBLE else View.GONE
        msgMobileCheck.visibility = if (Util.canSetMobileInviter!!) View.VISIBLE else View.GONE
        edtInviterMobile.setText(if (Util.canSetMobileInviter!!) "" else Util.inviterMobile!!.toString())
        edtInviterMobile.isEnabled = Util.canSetMobileInviter!!
        edtInviterMobile.isClickable = Util.canSetMobileInviter!!
        // Added after the initial setText above, so that text does not pass through the watcher.
        edtInviterMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Runs on every change, e.g. 10 or 12 characters hide the icon and 11 show it.
                // setText also triggers it, so the saved 11-digit number set on success makes the
                // icon visible again until the success branch sets it to GONE.
                if (edtInviterMobile.length() == 11) btnSendImg.visibility =
                    View.VISIBLE else btnSendImg.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })
        btnSendImg.setOnClickListener {
            // Only non-empty input beginning with "09" is sent; length is not rechecked here, only
            // by the watcher that reveals the icon.
            if (ViewUtil.getText(edtInviterMobile) != "" && ViewUtil.getText(edtInviterMobile)
                    .startsWith("09")
            ) {
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
                // Hiding the icon keeps it from being tapped again while this request runs.
                btnSendImg.visibility = View.INVISIBLE
                // The leading "0" is dropped before sending, e.g. 09121234567 becomes 9121234567.
                // The success branch below adds it back when saving locally.
                val shareholderModel = ShareholderModel(
                    ViewUtil.getText(edtInviterMobile)
                        .subSequence(1, ViewUtil.getText(edtInviterMobile).length)
                        .toString(), Util.pageId
                )
                // Sent with Util.token; Retrofit on Android delivers the callback on the main
                // thread, so the handlers touch views directly.
                RetroClass.apiService.addShareholder(
                    shareholderModel,
                    Util.token
                ).enqueue(object : Callback<SuccessModel> {
                    override fun onResponse(
                        call: Call<SuccessModel>,
                        response: Response<SuccessModel>
                    ) {
                        // Returns early only when the response failed and the fragment is no
                        // longer added.
                        if (!response.isSuccessful && !isAdded) return
                        if (response.isSuccessful) {
                            // Storage is written first and Util is refreshed by reading it back,
                            // so both hold the same values; the true and empty defaults apply only
                            // if a key were missing.
                            sharedPreferencesUtil!!.putBooleanValue("can_set_mobile_inviter",false)
                            sharedPreferencesUtil!!.putStringValue("inviter_mobile",("0"+shareholderModel.shareholderPhone.toString()))
                            Util.canSetMobileInviter = sharedPreferencesUtil!!.getBooleanValue("can_set_mobile_inviter",true)
                            Util.inviterMobile = sharedPreferencesUtil!!.getStringValue("inviter_mobile", "")
                            activity?.let {
                                AlertErrorDialogFragment.newInstance(mContext!!.resources.getString(R.string.msg_phone_been_successfully), "success")
                                    .show(it.supportFragmentManager, "AlertErrorDialogFragment")
                            }
                            // Same mode logic as setInit; with the flag now false, the field shows
                            // the saved number and is disabled.
                            edtInviterMobile.setText(if (Util.canSetMobileInviter!!) "" else Util.inviterMobile!!.toString())
                            edtInviterMobile.isEnabled = Util.canSetMobileInviter!!
                            edtInviterMobile.isClickable = Util.canSetMobileInviter!!
                            btnSendImg.visibility = View.GONE
                            msgMobileCheck.visibility = View.GONE
                            animationView.visibility = View.GONE
                        } else if (response.code() == 422) {
                            // A 422 body is read as JSON whose meta.errors is an object; the
                            // literal "{}" means no field errors, so meta.message_code is used
                            // instead.
                            try {
                                val errorsJson = JSONObject(response.errorBody()!!.string())
                                if (errorsJson.getJSONObject("meta").get("errors").toString() == "{}") {
                                    // No field errors: show the message for the message code
                                    try {
                                        val messageCode: String =
                                            errorsJson.getJSONObject("meta").get("message_code").toString()
                                        // Util.laJson maps message codes to display text; a code
                                        // it lacks throws JSONException, which is only logged, and
                                        // the icon is restored either way.
                                        AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "")
                                            .show(requireActivity().supportFragmentManager,"AlertErrorDialogFragment")
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    animationView.visibility = View.GONE
                                    btnSendImg.visibility = View.VISIBLE
                                } else {
                                    // Otherwise each field name in meta.errors is visited and the
                                    // first string of its array is shown in its own dialog, so two
                                    // failing fields give two stacked dialogs.
                                    val fieldCount =
                                        (errorsJson.getJSONObject("meta").get("errors") as JSONObject).names().length()
                                    if (fieldCount >= 0) {
                                        for (i in 0..fieldCount) {
                                            val fieldName: Any =
                                                (errorsJson.getJSONObject("meta").get("errors") as JSONObject).names()
                                                    .get(i)
                                            if (baseActivity != null) {
                                                // shareholder_phone is shown through baseActivity
                                                // with no inner catch, so a parse error there ends
                                                // the loop via the outer catch; other fields have
                                                // their own try, so one bad entry does not stop the
                                                // rest.
                                                if (fieldName == "shareholder_phone") {
                                                    val error =
                                                        (errorsJson.getJSONObject("meta").get("errors") as JSONObject).get(
                                                            fieldName.toString()
                                                        ) as JSONArray
                                                    AlertErrorDialogFragment.newInstance(error.get(0)
                                                            .toString(), "")
                                                        .show(baseActivity!!.supportFragmentManager,"AlertErrorDialogFragment")
                                                } else {
                                                    try {
                                                        val error =
                                                            (errorsJson.getJSONObject("meta").get("errors") as JSONObject).get(
                                                                fieldName.toString()
                                                            ) as JSONArray
                                                        if (activity != null) {
                                                            if (activity!!.supportFragmentManager != null)
                                                                AlertErrorDialogFragment.newInstance(error.get(0)
                                                                        .toString(), "")
                                                                    .show(
                                                                        activity!!.supportFragmentManager,"AlertErrorDialogFragment")
                                                        }
                                                    } catch (e: JSONException) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            }
                                            if (i == fieldCount) {
                                                break
                                            }
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            // Runs after all 422 handling, including when the body could not be
                            // parsed, so the user can send again.
                            animationView.visibility = View.GONE
                            btnSendImg.visibility = View.VISIBLE
                        } else {
                            // Any other status is read like the 422 case without field errors:
                            // meta.message_code is looked up in Util.laJson and shown.
                            try {
                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(JSONObject(response.errorBody()!!.string())
                                    .getJSONObject("meta").get("message_code")
                                    .toString()), "")
                                    .show(requireActivity().supportFragmentManager,"AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            animationView.visibility = View.GONE
                            btnSendImg.visibility = View.VISIBLE
                        }
                    }

                    // Network or conversion failures show no message; only the loading state is
                    // undone so another tap can resend.
                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                        animationView.visibility = View.GONE
                        btnSendImg.visibility = View.VISIBLE
                    }
                })
            }else {
                // Reached for empty input or input not starting with "09"; no request is made and
                // the field shows the error text.
                edtInviterMobile.error = mContext!!.resources.getString(R.string.err_phone_representative)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): InviterMobileAuthenticationDialogFragment {
            // Takes no parameters and attaches an empty arguments Bundle.
            val fragment =
                InviterMobileAuthenticationDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
