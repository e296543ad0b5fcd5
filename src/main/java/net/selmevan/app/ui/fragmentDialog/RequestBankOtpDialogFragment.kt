/*
 * A full-screen dialog takes a five-digit code and sends it, with the stored inquiry id and token,
 * for confirmation. It then waits and fetches the inquiry result. From view creation, a two-minute
 * countdown runs on txtTime; at zero it shows an alert whose only button closes the dialog. Each
 * confirm tap starts a one-minute countdown on the button label, and the button comes back at zero
 * or on an error. After a successful confirmation, a main-looper handler calls setResult, which
 * opens RequestBankResponseDialogFragment with this fragment as its listener, so that dialog's
 * callback dismisses this one.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.credit.ConfirmOtpModel
import net.selmevan.app.models.credit.InquiryResultModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.KeyboardUtils
import net.selmevan.app.tools.ViewUtil

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the response dialog's listener so that dialog can close this one through
 * onRequestBankInteraction.
 */
class RequestBankOtpDialogFragment : BaseDialogFragment() , RequestBankResponseDialogFragment.OnFragmentInteractionListener {

    private var alertDialogFragment: AlertDialogFragment? = null
    /**
     * Set in onAttach and read with !! inside the network callbacks, the countdowns and setUSSD,
     * so those paths need the fragment to be attached.
     */
    var mContext: Context? = null

    /**
     * Optional host callback registered through setListener and fired from onDestroy; when it is
     * null the call is skipped.
     */
    private var mListener: OnFragmentInteractionListener? = null

    private lateinit var btnBack: ImageView
    lateinit var btnNext: TextView
    private lateinit var txtName: TextView
    private lateinit var txtMobile: TextView
    private lateinit var txtNationalCode: TextView
    private lateinit var edtCode: EditText
    lateinit var txtTime: TextView
    lateinit var timer: Timer
    lateinit var timer1: Timer
    /**
     * Stays null until the first successful confirmation creates it, so setResult's retry with ?.
     * only posts once that has happened.
     */
    var handler: Handler? = null

    override fun getLayout(): Int {
        return R.layout.fragment_request_bank_otp_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArguments()
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        rootView = view!!

        btnBack = rootView.findViewById(R.id.btn_back) as ImageView
        btnNext = rootView.findViewById(R.id.btn_try_again) as TextView
        txtName = rootView.findViewById(R.id.txt_name) as TextView
        txtMobile = rootView.findViewById(R.id.txt_mobile) as TextView
        txtNationalCode = rootView.findViewById(R.id.txt_national_code) as TextView
        edtCode = rootView.findViewById(R.id.edt_code) as EditText
        txtTime = rootView.findViewById(R.id.txt_time) as TextView

        // Header fields come straight from the shared Util values, not from the fragment
        // arguments.
        txtName.text = Util.username
        txtMobile.text = Util.mobile
        txtNationalCode.text = Util.nationalCode

        btnBack.setOnClickListener  {
            dismiss()
        }

        btnNext.setOnClickListener {
            // The button is disabled and its one-minute countdown starts before the request goes
            // out, so repeated taps cannot send a second confirmation while one is pending.
            btnNext.isEnabled = false
            getTime1()
            val model = ConfirmOtpModel(Util.inquiryId, ViewUtil.getText(edtCode))
            RetroClass.getApiService().confirmOtp(model, Util.token).enqueue(object : Callback<SuccessModel> {
                override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                    if (response.isSuccessful) {
                        // Stopping the two-minute timer here keeps the resend alert from
                        // appearing. timer1 keeps counting on the button until setResult cancels
                        // it or it reaches zero.
                        timer.cancel()
                        txtTime.text = mContext!!.getResources().getString(R.string.msg_awaiting_approval_central_bank)
                        // Poll the inquiry result after 30 seconds
                        handler = Handler(Looper.getMainLooper())
                        // The result is polled 30000 ms after the OTP is accepted, and again after
                        // each network failure; the pending callback is cleared in onDestroy so it
                        // cannot run on a destroyed fragment.
                        handler!!.postDelayed({
                            setResult()
                        }, 30000)
                    }
                    else{
                        try {
                            // The error body's meta.message_code is used as a key into Util.laJson
                            // to get the text to show. A malformed body or a key missing from
                            // laJson raises JSONException, which is only printed. No alert appears
                            // then, but the button is still restored below.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val error = jObjError.getJSONObject("meta").get("message_code").toString()
                            var messageLang =  Util.laJson!!.getString(error)
                            AlertErrorDialogFragment.newInstance(messageLang,"").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // On a rejected code, the countdown stops early and the confirm label and
                        // enabled state return at once, so the user can retry.
                        timer1.cancel()
                        btnNext.isEnabled = true
                        btnNext.text = mContext!!.getResources().getString(R.string.btn_confirm_request)
                    }
                }

                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                }
            })
        }

        edtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only at exactly five characters; with 4 or 6 characters it
                // is disabled with the inactive background.
                if (edtCode.length() == 5) {
                    btnNext.setBackgroundResource(R.drawable.swipe_btn_cart)
                    btnNext.isEnabled = true
                    KeyboardUtils.showKeyboard(requireActivity())
                }
                else {
                    btnNext.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
                    btnNext.isEnabled = false
                }
            }
        })

        // Both timers exist before getTime runs because getTime and getTime1 cancel the current
        // instance first. A cancelled java.util.Timer cannot schedule again, so each start swaps
        // in a new one.
        timer = Timer()
        timer1 = Timer()
        getTime()
        return rootView
    }

    fun setListener(listener: RequestBankOtpDialogFragment.OnFragmentInteractionListener) {
        mListener = listener
    }

    /**
     * Cancelling both timers stops further ticks for this instance, and then the registered host
     * is told the dialog is going away.
     */
    override fun onDestroy() {
        timer.cancel()
        timer1.cancel()
        mListener?.onRequestBankInteraction()
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    /**
     * Counts down from 120000 ms in 1000 ms steps. The first tick runs with no delay, so the label
     * shows 01:59 at once, and after 120 ticks it shows 00:00 and calls setUSSD. Each tick's work
     * is posted to the UI thread because TimerTask runs on the Timer's own thread, so timeCount is
     * only changed there.
     */
    private fun getTime() {
        var timeCount: Long = 2 * 60 * 1000

        timer.cancel()
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                requireActivity().runOnUiThread(Runnable {
                    timeCount -= 1000
                    txtTime.setText(
                        getTimergn(timeCount) + " " + resources.getString(R.string.str_timer))

                    if (timeCount == 0L) {
                        timeCount = 2 * 60 * 1000
                        timer.cancel()
                        setUSSD()

                    }
                })
            }
        }, 0, 1000)
    }

    /**
     * Same scheme with 60000 ms: 60 ticks show 00:59 down to 00:00 on the button, then the confirm
     * label and enabled state come back.
     */
    private fun getTime1() {
        var timeCount: Long = 1 * 60 * 1000

        timer1.cancel()
        timer1 = Timer()
        timer1.schedule(object : TimerTask() {
            override fun run() {
                requireActivity().runOnUiThread(Runnable {
                    timeCount -= 1000
                    btnNext.text = getTimergn1(timeCount)

                    if (timeCount == 0L) {
                        timeCount = 1 * 60 * 1000
                        timer1.cancel()
                        btnNext.isEnabled = true
                        btnNext.text = mContext!!.getResources().getString(R.string.btn_confirm_request)

                    }
                })
            }
        }, 0, 1000)
    }

    /**
     * Called by the delayed poll; a success opens the response dialog with this fragment as
     * its listener, so closing that dialog also dismisses this one.
     */
    internal fun setResult() {
        // Uses the same Util.inquiryId and token as the confirmation.
        RetroClass.getApiService().getInquiryResult(Util.inquiryId, Util.token).enqueue(object : Callback<InquiryResultModel> {
            override fun onResponse(call: Call<InquiryResultModel>, response: Response<InquiryResultModel>) {
                if (response.isSuccessful) {
                    timer1.cancel()
                    // The response dialog is shown in childFragmentManager, so it is tied to this
                    // fragment.
                    val alertDoneDialogFragment = RequestBankResponseDialogFragment()
                    alertDoneDialogFragment.setListener(this@RequestBankOtpDialogFragment)
                    alertDoneDialogFragment.show(childFragmentManager, "RequestBankResponseDialogFragment")
                }
                else{
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val error = jObjError.getJSONObject("meta").get("message_code").toString()
                        var messageLang =  Util.laJson!!.getString(error)
                        AlertErrorDialogFragment.newInstance(messageLang,"").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // A rejected result closes this dialog after the error alert is shown on the
                    // activity.
                    dismiss()
                }
                // Runs for both success and error responses, so the button always ends up usable
                // after a poll answer.
                btnNext.text = mContext!!.getResources().getString(R.string.btn_confirm_request)
                btnNext.isEnabled = true
            }
            override fun onFailure(call: Call<InquiryResultModel>, t: Throwable) {
                // A network failure polls again after the same 30-second wait.
                if (isAdded) {
                    // The isAdded check stops the retry chain once the fragment is no longer
                    // attached.
                    handler?.postDelayed({
                        setResult()
                    }, 30000)
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    /**
     * The alert cannot be cancelled, so its single button is the only way out. That button closes
     * both the alert and this dialog, and closing this dialog leads to onDestroy notifying the
     * host.
     */
    private fun setUSSD() {
        alertDialogFragment = AlertDialogFragment.Builder(mContext!!)
            .setCancelable(false)
            .setTitle(mContext!!.getResources().getString(R.string.title_sms_could_not_be_received))
            .setMessage(mContext!!.getResources().getString(R.string.msg_send_validation_request_again))
            .setPositiveButton(mContext!!.getResources().getString(R.string.btn_resend)) {
                alertDialogFragment!!.dismiss()
                dismiss()
            }
            .build(true)
        alertDialogFragment!!.show(childFragmentManager, "AlertDialogFragment")
    }

    /**
     * Whole seconds are split into minutes and seconds. For example, 95000 ms gives "95", then 1
     * minute and 35 seconds, then "01:35". Locale.ENGLISH keeps ASCII digits whatever the device
     * locale.
     */
    fun getTimergn(timerCount: Long): String {
        val time = java.lang.Long.toString(timerCount / 1000)
        val minute = java.lang.Long.valueOf(time) / 60
        val second = java.lang.Long.valueOf(time) % 60
        return String.format(Locale.ENGLISH, "%02d:%02d", minute, second)
    }

    /**
     * Same formatting for the button label, e.g. 59000 ms gives "00:59".
     */
    fun getTimergn1(timerCount: Long): String {
        val time = java.lang.Long.toString(timerCount / 1000)
        val minute = java.lang.Long.valueOf(time) / 60
        val second = java.lang.Long.valueOf(time) % 60
        return String.format(Locale.ENGLISH, "%02d:%02d", minute, second)
    }


    /**
     * Called by RequestBankResponseDialogFragment, so acting on the result also closes this
     * dialog.
     */
    override fun onRequestBankInteraction() {
        dismiss()
    }

    /**
     * Implemented by whoever calls setListener, and fired once from onDestroy.
     */
    interface OnFragmentInteractionListener {
        fun onRequestBankInteraction()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RequestBankOtpDialogFragment().apply {
                // The instance gets an empty arguments Bundle; param1 and param2 are not stored in
                // it.
                arguments = Bundle()
            }
    }

}
