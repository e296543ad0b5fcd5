/*
 * Runs a three-step phone login. A welcome screen scrolls by itself, a phone step asks the server
 * to send a one-time code, and a code step confirms that code, stores the bearer token and opens
 * MainActivity. welcomeMode, mobileMode and codeMode switch which of the three layouts is visible
 * and record the step in stepLogin. onCreate must call setInit first, because setInit binds the
 * views, wires the listeners and creates both timers. After that, onCreate makes sure an FCM token
 * is cached, since setCodeLogin sends it with the confirm request. During the code step, an SMS
 * Retriever receiver can fill in and submit the code through onOTPReceived, while a 120-second
 * countdown decides when the resend option appears.
 */
package net.selmevan.app.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.IntentFilter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import net.selmevan.app.R
import net.selmevan.app.base.BaseActivity
import net.selmevan.app.definitions.MySMSBroadcastReceiver
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.login.ConfirmModel
import net.selmevan.app.models.login.Data
import net.selmevan.app.models.login.MobileModel
import net.selmevan.app.models.login.SendOtpModel
import net.selmevan.app.models.login.SuccessCodeModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.CheckInternet
import net.selmevan.app.tools.KeyboardUtils
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.ui.component.AppSignatureHelper
import net.selmevan.app.ui.fragmentDialog.AlertDialogFragment
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.WebDialogFragment

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements OTPReceiveListener so that MySMSBroadcastReceiver, registered in startSMSListener,
 * can report a retrieved code or a timeout back to this activity.
 */
class LoginActivity : BaseActivity(), MySMSBroadcastReceiver.OTPReceiveListener {
    override fun getLayout(): Int {
        return  R.layout.activity_login
    }
    /**
     * Points at this instance once onCreate has run; the network callbacks check it for null
     * before showing dialogs through its fragment manager.
     */
    private var activity: LoginActivity? = null
    private lateinit var animationView1: LottieAnimationView
    private lateinit var animationView2: LottieAnimationView
    private lateinit var edtMobile: EditText
    private lateinit var edtCode: EditText
    private lateinit var image: ImageView
    private lateinit var scroll: ScrollView
    /**
     * Holds 0 for the welcome step, 1 for the phone step and 2 for the code step; only the three
     * mode methods write it.
     */
    private var stepLogin = 0
    private lateinit var viewClick: View
    private lateinit var timeLayout: ConstraintLayout
    /**
     * timer drives the OTP countdown and timer1 drives the welcome scrolling. Both are created in
     * setInit before any listener can fire, so the cancel calls in click handlers and onDestroy
     * always have an object to act on.
     */
    private lateinit var timer: Timer
    private lateinit var timer1: Timer

    /**
     * Request body for sendOTP; the same instance is reused for every send and resend, so its
     * fields keep their last values.
     */
    private var mobileModel: MobileModel = MobileModel()
    /**
     * Request body for confirmOTP; setUSSD also reads its mobile field when reporting a timeout
     * event.
     */
    private val confirmModel = ConfirmModel()

    private lateinit var txtPolicy: TextView
    private lateinit var layoutWelcome: ConstraintLayout
    private lateinit var layoutPhone: ConstraintLayout
    private lateinit var layoutCode: ConstraintLayout
    private lateinit var btnEnter: TextView
    private lateinit var btnBackMobile: ImageView
    private lateinit var btnEnterMobile: TextView

    private lateinit var btnBackCode: ImageView
    private lateinit var txtCode: TextView
    private lateinit var txtTime: TextView
    private lateinit var layoutSendAgain: ConstraintLayout
    private lateinit var txtSendAgain: TextView

    /**
     * Entered number without its leading zero, set by sendMobile; for example an 11-character
     * "09…" entry is stored as the 10 characters after the 0.
     */
    private var mobileNumber: String = ""

    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    private lateinit var btnEnterCode: TextView
    private var alertDialogFragment: AlertDialogFragment? = null

    @SuppressLint("CommitPrefEdits", "LogNotTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setInit so the layout is laid out fullscreen from the start.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Must come before the preference reads below, because it is what creates
        // sharedPreferencesUtil.
        setInit()
        Util.active = true
        activity = this
        // A token is fetched only when none is cached under "fcm". On API 33 and later, the fetch
        // happens only after POST_NOTIFICATIONS is granted.
        if (sharedPreferencesUtil.getStringValue("fcm", "").isNullOrEmpty()) {
            if (sharedPreferencesUtil.getStringValue("fcm", "") == "") {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    askNotificationPermission()
                    CheckInternet.instance(this)
                } else {
                    getFCMToken()
                    CheckInternet.instance(this)
                }
                // Returns early so that the empty cached value is not copied into Util.fcmToken;
                // getFCMToken sets it later, when its task completes.
                return
            }
        }
        // A cached token is reused without contacting Firebase, and it ends up in
        // confirmModel.fcmToken when the code is submitted.
        Util.fcmToken = sharedPreferencesUtil.getStringValue("fcm", "")
        CheckInternet.instance(this)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun askNotificationPermission() {
        val requiredPermission = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        val permissionHandler = PermissionHandler()
        // PermissionHandler reports the outcome through the callback, so the token fetch depends
        // on the user's answer rather than running straight away.
        permissionHandler.checkPermission(this, requiredPermission, object :
            PermissionHandler.OnPermissionResponse {
            override fun onPermissionGranted() {
                getFCMToken()
            }

            // On denial, no token is fetched or stored, so the "fcm" preference stays empty and
            // the next onCreate asks again.
            override fun onPermissionDenied() {

            }
        })
    }

    private fun getFCMToken() {
        // The topic subscription result is ignored; only the token below is kept.
        FirebaseMessaging.getInstance().subscribeToTopic("General")
            .addOnCompleteListener { }

        // Asynchronous: the result arrives later on the completion listener. On failure it is only
        // logged and nothing is stored, so the next launch tries again.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.tag("TAG").w(task.exception, "Fetching FCM registration token failed")
                    return@addOnCompleteListener
                }
                // Get new FCM registration token
                Util.fcmToken = task.result
                // Persisting the token lets later launches take the cached path in onCreate.
                sharedPreferencesUtil.putStringValue("fcm", task.result)
            }
    }

    /**
     * Shows the welcome layout and starts timer1; the btnEnter listener cancels timer1 before
     * moving on to the phone step.
     */
    private fun welcomeMode() {
        stepLogin = 0
        layoutWelcome.visibility = View.VISIBLE
        layoutPhone.visibility = View.GONE
        layoutCode.visibility = View.GONE
        // Setting any click listener makes viewClick clickable, so taps on it are consumed with no
        // action.
        viewClick.setOnClickListener {

        }

        timer1 = Timer()

        // The scroll task captures start and up. It ticks every 50 ms and moves scrollY one pixel
        // per tick, so going from 0 to 800 takes 800 ticks (about 40 seconds) before the direction
        // flips.
        var start=0
        var up=true

        // Scrolls the welcome view slowly down to 800 and back up, repeatedly
        timer1.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so it posts to the UI thread before
                // touching the ScrollView. That also keeps every update to start and up on a
                // single thread.
                runOnUiThread {
                    if (up) {
                        scroll.scrollY = start
                        start++
                        if (start == 800) {
                            up = false
                        }
                    } else {
                        scroll.scrollY = start
                        start--
                        if (start == 0) {
                            up = true
                        }
                    }
                }
            }
        }, 0, 50)
    }

    @SuppressLint("SetTextI18n")
    private fun mobileMode() {
        stepLogin = 1
        layoutWelcome.visibility = View.GONE
        layoutPhone.visibility = View.VISIBLE
        layoutCode.visibility = View.GONE
        // Eleven characters is a full number typed with its leading 0; the edtMobile TextWatcher
        // in setInit applies the same rule.
        if (edtMobile.length() == 11) {
            btnEnterMobile.setBackgroundResource(R.drawable.swipe_btn_cart)
            btnEnterMobile.isEnabled = true
        } else {
            btnEnterMobile.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
            btnEnterMobile.isEnabled = false
        }
    }

    /**
     * Entered only after sendOTP succeeds. The enter button stays disabled until the edtCode
     * watcher sees five characters.
     */
    private fun codeMode() {
        stepLogin = 2
        layoutWelcome.visibility = View.GONE
        layoutPhone.visibility = View.GONE
        layoutCode.visibility = View.VISIBLE
        btnEnterCode.isEnabled = false
        timeLayout.visibility = View.VISIBLE
        layoutSendAgain.visibility = View.GONE
        @SuppressLint("SetTextI18n")
        val text = "\u06a9\u062f \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 0" + mobileNumber + " \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."
        txtCode.text = text
        // A new receiver is registered on every entry into this step, and the smsReceiver field
        // keeps only the latest one. getTime then restarts the countdown from 120 seconds.
        startSMSListener()
        getTime()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setInit() {

        // The preferences file named "token" holds the fcm, token, can_set_inviter and
        // inviter_code entries used in this class.
        sharedPreferencesUtil = SharedPreferencesUtil(this, "token")
        animationView1 = findViewById(R.id.animation_view_1)
        animationView2 = findViewById(R.id.animation_view_2)
        edtMobile = findViewById(R.id.edt_mobile)
        edtCode = findViewById(R.id.edt_code)
        image = findViewById(R.id.image)
        scroll = findViewById(R.id.scroll)
        viewClick = findViewById(R.id.view_click)

        txtTime = findViewById(R.id.txt_time)
        txtPolicy = findViewById(R.id.txt_policy)

        layoutWelcome = findViewById(R.id.layout_welcome)
        layoutPhone = findViewById(R.id.layout_phone)
        layoutCode = findViewById(R.id.layout_code)
        btnEnter = findViewById(R.id.btn_enter)
        btnBackMobile = findViewById(R.id.btn_back_mobile)
        btnEnterMobile = findViewById(R.id.btn_enter_mobile)

        btnBackCode = findViewById(R.id.btn_back_code)
        txtCode = findViewById(R.id.txt_code)
        timeLayout = findViewById(R.id.time_layout)
        layoutSendAgain = findViewById(R.id.layout_send_again)
        txtSendAgain = findViewById(R.id.txt_send_again)
        btnEnterCode = findViewById(R.id.btn_enter_code)

        arrayOf(android.Manifest.permission.READ_PHONE_STATE)

        // Both loaders stay hidden until sendMobile or setCodeLogin starts a request.
        animationView1.visibility = View.GONE
        animationView2.visibility = View.GONE

        btnEnterMobile.setOnClickListener {
            sendMobile()
        }
        btnEnterCode.setOnClickListener {
            setCodeLogin()
        }

        // timer1 always exists here, because welcomeMode ran at the end of setInit before any
        // click could arrive.
        btnEnter.setOnClickListener {
            timer1.cancel()
            mobileMode()
        }
        // Back on the phone step closes the activity instead of returning to the welcome layout.
        btnBackMobile.setOnClickListener {
            finish()
        }
        // Resends using the number still in edtMobile. getTime restarts the countdown at once, and
        // a successful response runs codeMode, which restarts it again.
        txtSendAgain.setOnClickListener {
            edtCode.setText("")
            sendMobile()
            getTime()
        }
        // Returns to the phone step and stops the countdown; the entered number is kept, so it can
        // be sent again straight away.
        btnBackCode.setOnClickListener {
            edtCode.setText("")
            mobileMode()
            timer.cancel()
        }

        // The HTML string supplies the link markup, and LinkMovementMethod makes those links
        // respond to taps; a tap anywhere on the view also opens WebDialogFragment with the policy
        // page.
        txtPolicy.text = HtmlCompat.fromHtml(getString(R.string.login_link), HtmlCompat.FROM_HTML_MODE_LEGACY)
        txtPolicy.movementMethod = LinkMovementMethod.getInstance()
        txtPolicy.setOnClickListener {
            val webDialogFragment: WebDialogFragment = WebDialogFragment.newInstance(
                getString(R.string.opt_laws_regulations),
                "https://store.example/pages/policy?from=android"
            )
            webDialogFragment.show(supportFragmentManager, "WebDialogFragment")
        }
        // Enables the send button only when the length is exactly 11, and hides the keyboard at
        // that point, since the entry is complete.
        edtMobile.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (edtMobile.length() == 11) {
                    KeyboardUtils.hideKeyboard(this@LoginActivity)
                    btnEnterMobile.setBackgroundResource(R.drawable.swipe_btn_cart)
                    btnEnterMobile.isEnabled = true
                } else {
                    btnEnterMobile.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
                    btnEnterMobile.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Five characters is the expected code length; onOTPReceived's setText also passes through
        // this watcher.
        edtCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (edtCode.length() == 5) {
                    KeyboardUtils.hideKeyboard(this@LoginActivity)
                    btnEnterCode.setBackgroundResource(R.drawable.swipe_btn_cart)
                    btnEnterCode.isEnabled = true
                } else {
                    btnEnterCode.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
                    btnEnterCode.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Created here so that btnBackCode and onDestroy can cancel it even if getTime has never
        // run.
        timer = Timer()
        welcomeMode()
    }

    @SuppressLint("SetTextI18n", "LogNotTimber")
    private fun sendMobile() {
        // Only input beginning with "09" is sent; anything else gets an error on the field and no
        // request.
        if (edtMobile.text.toString().startsWith("09")) {
            animationView1.isVisible = true
            btnEnterMobile.text = ""
            animationView1.playAnimation()
            btnEnterMobile.isEnabled = false
            // Drops index 0, the leading zero, so an 11-character entry becomes 10 characters for
            // both the request and later the confirm call.
            mobileNumber = ViewUtil.getText(edtMobile).subSequence(1, ViewUtil.getText(edtMobile).length).toString()
            mobileModel.mobile = mobileNumber
            // Adds the first app signature hash from AppSignatureHelper. If that throws, the
            // exception is printed and the request still goes out with whatever appSignaler
            // already held.
            try {
                val appSignatureHelper = AppSignatureHelper(this)
                mobileModel.appSignaler = appSignatureHelper.appSignatures[0]
            } catch (e: Exception) {
                e.printStackTrace()
            }
            RetroClass.getApiService().sendOTP(mobileModel)
                .enqueue(object : Callback<SendOtpModel> {
                    override fun onResponse(call: Call<SendOtpModel>, response: Response<SendOtpModel>) {
                        if (response.isSuccessful) {
                            // The layout switches first; setInviter then stores this response's
                            // data before Util.isRegister is read on the next line.
                            codeMode()
                            setInviter(response.body()!!.data!!)
                            if (Util.isRegister!!) {
                                val list = ArrayList<EventFireBaseModel>()
                                list.add(
                                    EventFireBaseModel(
                                        "phone_number",
                                        "0$mobileNumber"
                                    )
                                )
                                Util.sendEvent(this@LoginActivity, "in_cellphone", list)
                                AdTrace.trackEvent(AdTraceEvent("1flsi1"))
                            }
                        } else {
                            // For a 422, meta.errors is checked. An empty object means a single
                            // message_code is translated through Util.laJson and shown. Otherwise
                            // each field in errors is handled in turn.
                            if (response.code() == 422) {
                                try {
                                    val json1 = JSONObject(response.errorBody()!!.string())
                                    // An empty JSONObject prints as "{}", which is how the code
                                    // detects that there are no per-field errors.
                                    if (json1.getJSONObject("meta").get("errors").toString().equals("{}")) {
                                        try {
                                            val errorMessage = json1.getJSONObject("meta").get("message_code").toString()
                                            val textErr = Util.laJson!!.getString(errorMessage)
                                            val alertErrorDialogFragment =
                                                AlertErrorDialogFragment.newInstance(textErr, "")
                                            alertErrorDialogFragment.show(
                                                supportFragmentManager,
                                                "AlertErrorDialogFragment"
                                            )
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    } else {
                                        // Each key maps to an array, and only its first element is
                                        // used. For {"phone_number":["m"]} the text m is shown as
                                        // it is; for {"k":["c"]} the text Util.laJson["c"] is
                                        // shown. Every key opens its own dialog.
                                        for (i in 0 until (json1.getJSONObject("meta").get("errors") as JSONObject).names()
                                            .length()) {
                                            if ((json1.getJSONObject("meta")
                                                    .get("errors") as JSONObject).names().get(i)
                                                == "phone_number"
                                            ) {
                                                val text =
                                                    ((json1.getJSONObject("meta").get("errors") as JSONObject).get(
                                                        (json1.getJSONObject("meta")
                                                            .get("errors") as JSONObject).names()
                                                            .get(i)
                                                            .toString()
                                                    ) as JSONArray).get(0).toString()
                                                val alertErrorDialogFragment =
                                                    AlertErrorDialogFragment.newInstance(text, "")
                                                alertErrorDialogFragment.show(
                                                    supportFragmentManager,
                                                    "AlertErrorDialogFragment"
                                                )
                                            } else {
                                                try {
                                                    val res =
                                                        ((json1.getJSONObject("meta").get("errors") as JSONObject).get(
                                                            (json1.getJSONObject("meta")
                                                                .get("errors") as JSONObject).names()
                                                                .get(i)
                                                                .toString()
                                                        ) as JSONArray).get(0).toString()

                                                    if(activity!=null){
                                                        if(activity!!.supportFragmentManager!=null){
                                                            val textErr =
                                                                Util.laJson!!.getString(res)
                                                            val alertErrorDialogFragment =
                                                                AlertErrorDialogFragment.newInstance(textErr, "")
                                                            alertErrorDialogFragment.show(
                                                                activity!!.supportFragmentManager,
                                                                "AlertErrorDialogFragment"
                                                            )
                                                        }
                                                    }
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                    }

                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            } else if (response.code() == 425) {
                                try {
                                    val jsonObject = JSONObject(response.errorBody()!!.string())
                                    val errorMessage = jsonObject.getJSONObject("meta").get("message_code").toString()
                                    if(activity!=null){
                                        // The dialog is skipped once the activity is destroyed,
                                        // because a late response could otherwise show it on a
                                        // dead fragment manager.
                                        if(activity!!.supportFragmentManager!=null && !isDestroyed){
                                            val textErr =
                                                Util.laJson!!.getString(errorMessage)
                                            val alertErrorDialogFragment =
                                                AlertErrorDialogFragment.newInstance(textErr, "")
                                            alertErrorDialogFragment.show(
                                                activity!!.supportFragmentManager,
                                                "AlertErrorDialogFragment"
                                            )
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                mobileMode()
                            } else {
                                try {
                                    val jsonObject = JSONObject(response.errorBody()!!.string())
                                    val errorMessage = jsonObject.getJSONObject("meta").get("message_code").toString()
                                    if(activity!=null){
                                        // For any other status, the message code is translated and
                                        // shown, except "400-289", which produces no dialog.
                                        if(activity!!.supportFragmentManager!=null && errorMessage!="400-289"){
                                            val textErr =
                                                Util.laJson!!.getString(errorMessage)
                                            val alertErrorDialogFragment =
                                                AlertErrorDialogFragment.newInstance(textErr, "")
                                            alertErrorDialogFragment.show(
                                                activity!!.supportFragmentManager,
                                                "AlertErrorDialogFragment"
                                            )
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Runs after every response branch, restoring the label and re-enabling
                        // the button so the number can be sent again.
                        animationView1.visibility = View.GONE
                        btnEnterMobile.text = "\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc"
                        btnEnterMobile.isEnabled = true
                    }

                    // A transport failure only restores the button, and the user stays on the
                    // phone step.
                    override fun onFailure(call: Call<SendOtpModel>, t: Throwable) {
                        Timber.tag("TAG").e(t, "onFailure: ")
                        animationView1.visibility = View.GONE
                        btnEnterMobile.text = "\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc"
                        btnEnterMobile.isEnabled = true
                    }
                })
        } else {
            edtMobile.error = getString(R.string.err_your_mobile_number_correctly)
        }
    }

    /**
     * Writes the inviter values to preferences and reads them back into Util, so memory matches
     * storage. canSetInviter and inviterCode must be non-null, because the !! operator throws on
     * null.
     */
    private fun setInviter(data: Data) {
        sharedPreferencesUtil.putBooleanValue("can_set_inviter", data.canSetInviter!!)
        sharedPreferencesUtil.putIntValue("inviter_code", data.inviterCode!!)
        Util.canSetInviter = sharedPreferencesUtil.getBooleanValue("can_set_inviter", false)
        Util.inviterCode = sharedPreferencesUtil.getIntValue("inviter_code", 0)
        // Util.isRegister decides whether the analytics events in sendMobile, setCodeLogin and
        // setUSSD are sent.
        Util.isRegister = data.isRegister
    }

    /**
     * Pairs with the Util.active = true set in onCreate.
     */
    override fun onPause() {
        super.onPause()
        Util.active = false
    }

    @SuppressLint("LogNotTimber")
    private fun setCodeLogin() {
        animationView2.isVisible = true
        btnEnterCode.text = ""
        animationView2.playAnimation()
        btnEnterCode.isEnabled = false
        confirmModel.code = edtCode.text.toString()
        confirmModel.mobile = mobileNumber
        confirmModel.fcmToken = Util.fcmToken
        confirmModel.deviceId = getDeviceId_2()

        // The event carries the code being submitted; it is sent only when the server marked the
        // number as a registration.
        if (Util.isRegister!!) {
            val list = ArrayList<EventFireBaseModel>()
            list.add(EventFireBaseModel("otp_code", confirmModel.code))
            Util.sendEvent(this, "otp_confirm", list)
            AdTrace.trackEvent(AdTraceEvent("b80kfo"))
        }

        RetroClass.getApiService().confirmOTP(confirmModel)
            .enqueue(object : Callback<SuccessCodeModel> {
                @SuppressLint("LogNotTimber")
                override fun onResponse(call: Call<SuccessCodeModel>, response: Response<SuccessCodeModel>) {
                    // On success, the code does the following in order: stop the countdown, call
                    // delete on permissionDao, store the token as "Bearer <token>" in preferences
                    // and in Util.token, close this screen and open MainActivity. For example,
                    // token abc is stored as "Bearer abc".
                    if (response.isSuccessful) {
                        if (Util.isRegister!!) {
                            val list = ArrayList<EventFireBaseModel>()
                            list.add(
                                EventFireBaseModel(
                                    "phone_number",
                                    confirmModel.mobile
                                )
                            )
                            Util.sendEvent(this@LoginActivity, "registered", list)
                            AdTrace.trackEvent(AdTraceEvent("rshd8a"))
                        } else {
                            AdTrace.trackEvent(AdTraceEvent("tzi06b"))
                        }
                        timer.cancel()
                        Util.dbu.permissionDao().delete()
                        sharedPreferencesUtil.putStringValue(
                            "token",
                            String.format(Locale.ENGLISH, "Bearer %s", response.body()!!.codeData!!.token)
                        )
                        Util.token = String.format(Locale.ENGLISH, "Bearer %s", response.body()!!.codeData!!.token)
                        // Finishing first removes the login screen from the back stack, so
                        // pressing back in MainActivity does not return here; startActivity still
                        // works afterwards.
                        activity!!.finish()
                        startActivity(Intent(applicationContext, MainActivity::class.java))
                    } else {
                        // A 401 means the code was wrong. The field is cleared, but the step,
                        // number and countdown stay as they are, so the user can try again.
                        if (response.code() == 401) {
                            if (Util.isRegister!!) {
                                val list = ArrayList<EventFireBaseModel>()
                                list.add(EventFireBaseModel("otp_code", confirmModel.code))
                                Util.sendEvent(this@LoginActivity, "otp_wrong", list)
                                AdTrace.trackEvent(AdTraceEvent("6688op"))
                            }
                            edtCode.text.clear()
                            if (activity != null) {
                                if (activity!!.supportFragmentManager != null) {
                                    // The dialog is skipped when the fragment manager is already
                                    // destroyed, because showing it then would fail.
                                    if (!activity!!.supportFragmentManager.isDestroyed) {
                                        val alertErrorDialogFragment: AlertErrorDialogFragment =
                                            AlertErrorDialogFragment.newInstance(getString(R.string.err_code_sent_not_correct), "")
                                        alertErrorDialogFragment.show(
                                            activity!!.supportFragmentManager,
                                            "AlertErrorDialogFragment"
                                        )
                                    }
                                }
                            }
                        } else {
                            // Any other status resets the flow to the phone step. The number, both
                            // models and the countdown are cleared before the body is parsed, so
                            // the reset holds even if parsing throws JSONException.
                            try {
                                edtCode.text.clear()
                                mobileNumber = ""
                                mobileModel.mobile = null
                                confirmModel.code = null
                                confirmModel.mobile = null
                                confirmModel.deviceId = null
                                timer.cancel()
                                mobileMode()
                                val errorMessage = JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                                    .get("message_code")
                                    .toString()
                                // As in sendMobile, "400-289" produces no dialog, and nothing is
                                // shown once the activity is destroyed.
                                if (!isDestroyed && errorMessage !="400-289") {
                                    val textErr = Util.laJson!!.getString(errorMessage)
                                    val alertErrorDialogFragment =
                                        AlertErrorDialogFragment.newInstance(textErr, "")
                                    alertErrorDialogFragment.show(
                                        supportFragmentManager,
                                        "AlertErrorDialogFragment"
                                    )
                                }

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Runs for every response, restoring the code button's label and enabled
                    // state.
                    animationView2.visibility = View.GONE
                    btnEnterCode.text = "\u0648\u0631\u0648\u062f \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647"
                    btnEnterCode.isEnabled = true
                }

                @SuppressLint("LogNotTimber")
                override fun onFailure(call: Call<SuccessCodeModel>, t: Throwable) {
                    Timber.tag("TAG").e(t, "onFailure: ")
                    animationView2.visibility = View.GONE
                    btnEnterCode.text = "\u0648\u0631\u0648\u062f \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647"
                    btnEnterCode.isEnabled = true
                }
            })
    }

    override fun onDestroy() {
        // Only the most recently registered receiver is unregistered here, because each
        // startSMSListener call replaces the field.
        val receiver = smsReceiver
        if (receiver != null)
            unregisterReceiver(receiver)
        // Both timers are cancelled so that their tasks stop posting UI updates after destruction.
        timer.cancel()
        timer1.cancel()
        super.onDestroy()
    }

    /**
     * Assigned on each entry into the code step; it is null until the first startSMSListener call.
     */
    private var smsReceiver: MySMSBroadcastReceiver? = null

    /**
     * Listens for SMS_RETRIEVED_ACTION, restricted to senders holding
     * SmsRetriever.SEND_PERMISSION. Play services, a separate app, delivers this broadcast, so on
     * API 33 and later the receiver is registered as exported. startSmsRetriever then starts the
     * retrieval whose result the receiver passes to onOTPReceived.
     */
    private fun startSMSListener() {
        try {
            smsReceiver = MySMSBroadcastReceiver()
            smsReceiver!!.initOTPListener(this)
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED)
            } else {
                this.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
            val task: Task<Void> = SmsRetriever.getClient(this).startSmsRetriever()
            task.addOnSuccessListener {
            }
            // Success and failure of starting the retriever are ignored; typing the code by hand
            // works either way.
            task.addOnFailureListener {
            }
        } catch (e: Exception) {
            // Any exception is only printed, leaving manual code entry as the path forward.
            e.printStackTrace()
        }
    }

    /**
     * Cancels any running countdown and starts a new one, because a cancelled java.util.Timer
     * cannot take new tasks. It ticks every 1000 ms from the moment it is scheduled, so the first
     * tick shows 01:59 and the 120th shows 00:00.
     */
    private fun getTime() {
        timer.cancel()
        var timerCount: Long = 120000
        timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    timerCount -= 1000
                    txtTime.text = getTimergn(timerCount)
                    // When the count reaches zero, the timer stops and setUSSD swaps the countdown
                    // for the resend option.
                    if (timerCount == 0L) {
                        timerCount = 120000
                        timer.cancel()
                        // The isDestroyed check keeps a tick that runs after teardown from
                        // touching views.
                        if (!isDestroyed)
                            setUSSD()
                    }
                }
            }
        }
        timer.schedule(task, 0, 1000)
    }

    /**
     * Timeout handler: it reports an otp_timeout event for registrations, then hides the countdown
     * and shows the resend option.
     */
    private fun setUSSD() {
        if (Util.isRegister!!) {
            val list = ArrayList<EventFireBaseModel>()
            list.add(EventFireBaseModel("phone_number", confirmModel.mobile))
            Util.sendEvent(this, "otp_timeout", list)
            AdTrace.trackEvent(AdTraceEvent("j21uc3"))
        }
        timeLayout.visibility = View.GONE
        layoutSendAgain.visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Adds a fixed key/value pair before the superclass saves state, so the saved Bundle
        // always has at least one entry; nothing in this class reads it back.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    /**
     * Formats milliseconds as mm:ss. For example, 119000 gives 1 minute and 59 seconds, shown as
     * "01:59", and 65000 gives "01:05". Locale.ENGLISH keeps the digits ASCII whatever the device
     * locale.
     */
    fun getTimergn(timerCount: Long): String =
        String.format(Locale.ENGLISH, "%02d:%02d", timerCount / 1000 / 60, (timerCount / 1000) % 60)

    /**
     * The retriever timing out changes nothing here; the countdown in getTime alone decides when
     * resending is offered.
     */
    override fun onOTPTimeOut() {

    }

    /**
     * Strips spaces from the retrieved code (for example, "12 345" becomes "12345"). setText runs
     * the edtCode watcher, which enables the button, and the code is then submitted straight away
     * without a tap.
     */
    override fun onOTPReceived(otp: String) {
        alertDialogFragment?.dismiss()
        edtCode.text.clear()
        edtCode.setText(otp.replace(" ", ""))
        if (smsReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver!!)
        setCodeLogin()
    }
}
