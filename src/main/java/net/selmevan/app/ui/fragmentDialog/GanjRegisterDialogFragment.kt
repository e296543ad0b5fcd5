/*
 * A registration dialog for a challenge, shown in one of two modes chosen by the factory
 * arguments. When a challenge is not running, it fetches the next start time and runs a one-second
 * countdown that closes the dialog at zero. In that mode a policy checkbox also enables the join
 * button. The join button opens a province picker, whose callback stores the choice in the shared
 * `Util.mPDatum` and sends the registration request with `Util.token`. One `Timer` created in
 * `onCreate` drives the countdown, and it is cancelled on successful registration, when the
 * countdown ends and in `onDestroy`.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.airbnb.lottie.LottieAnimationView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.ganj.NearTimeChallengeModel
import net.selmevan.app.models.ganj.ProvinceIdData
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.province.Datum
import net.selmevan.app.remote.RetroGanjClass
import net.selmevan.app.tools.SharedPreferencesUtil

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Listens to the province picker and the error alert; only the province callback does any work.
 */
class GanjRegisterDialogFragment : BaseDialogFragment(),
    SpinnerDialogFragment.OnFragmentInteractionListener,
    AlertErrorDialogFragment.OnFragmentInteractionListener {

    private var mContext: Context? = null
    private lateinit var animationView: LottieAnimationView
    /**
     * Chooses the layout in `onCreateView`: true shows a message, false shows the countdown and
     * policy checkbox.
     */
    private var isRunning: Boolean? = false
    private var param2: String? = ""//message
    private var param3: Boolean? = false//is not game
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null

    private lateinit var btnMenuLeaderboard: ImageView
    private lateinit var dayStart: TextView
    private lateinit var hourStart: TextView
    private lateinit var minStart: TextView
    private lateinit var secStart: TextView
    /**
     * Shared by `getTime`, `setRegister` and `onDestroy`; `onDestroy` dereferences it with `!!`,
     * relying on its creation in `onCreate`.
     */
    private var timer: Timer? = null
    private lateinit var txtPolicy: TextView
    private lateinit var checkedPolicy: CheckBox
    private lateinit var textView68: TextView
    private lateinit var btnBack: ImageView
    private lateinit var layoutTxtTimerCount: ConstraintLayout
    private lateinit var btnNext: TextView
    private lateinit var imgCategory: ImageView
    private lateinit var imgGanj: ImageView
    private lateinit var txtRule: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isRunning = it.getBoolean(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            param3 = it.getBoolean(ARG_PARAM3)
        }
        setFullScreen(true)
        setToolbar(true)
        timer = Timer()
        // Resets the shared province to a default (id 8, name from `R.string.title_tehran`) on
        // every creation, so the picker's preselected id starts from this value.
        Util.mPDatum = Datum()
        Util.mPDatum!!.id = 8
        // `mContext` is non-null here because `onAttach` runs before `onCreate` in the fragment
        // lifecycle.
        Util.mPDatum!!.name = mContext!!.resources.getString(R.string.title_tehran)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the view from `getLayout()`; every `findViewById` below depends
        // on that layout.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        sharedPreferencesUtil = SharedPreferencesUtil(mContext!!, "token")
        layoutTxtTimerCount = rootView!!.findViewById(R.id.layout_txt_timer_count)
        btnMenuLeaderboard = rootView!!.findViewById(R.id.btn_menu_leaderboard)
        animationView=rootView!!.findViewById(R.id.animation_view_1)
        btnBack = rootView!!.findViewById(R.id.btn_back)
        txtRule = rootView!!.findViewById(R.id.txt_rule)
        btnNext = rootView!!.findViewById(R.id.btn_try_again)

        textView68 = rootView!!.findViewById(R.id.textView68)
        txtPolicy = rootView!!.findViewById(R.id.txt_policy)
        checkedPolicy = rootView!!.findViewById(R.id.checked_policy)
        imgCategory = rootView!!.findViewById(R.id.img_category)
        imgGanj = rootView!!.findViewById(R.id.img_ganj)

        // In running mode the checkbox is hidden, but `checkBox()` still runs at the end, so the
        // join button follows the hidden checkbox's checked state.
        if (isRunning!!) {
            layoutTxtTimerCount.visibility = View.GONE
            textView68.visibility = View.GONE
            // `param3` true shows the same HTML rules text as the countdown mode; false shows the
            // plain message passed in `param2`.
            if (param3!!) {
                txtRule.text = HtmlCompat.fromHtml(getString(R.string.ganj_register), 0)
                txtRule.gravity = Gravity.START
                txtRule.movementMethod = LinkMovementMethod.getInstance()
                txtRule.setOnClickListener {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW", Uri.parse("https://click.adtrace.io/m2vz8wf")
                        )
                    )
                }
            } else {
                txtRule.text = param2
            }
            checkedPolicy.visibility = View.GONE
            txtPolicy.visibility = View.GONE
            imgCategory.visibility = View.GONE
            // Runs after both branches above, so centred text overrides the `START` gravity set
            // for the HTML rules.
            txtRule.gravity = Gravity.CENTER
            imgGanj.visibility = View.VISIBLE

        } else {
            layoutTxtTimerCount.visibility = View.VISIBLE
            // The request is asynchronous, so its callback runs after `onCreateView` returns, by
            // which time the countdown `TextView`s below are assigned.
            nearTime()
            checkedPolicy.visibility = View.VISIBLE
            txtPolicy.visibility = View.VISIBLE
            textView68.visibility = View.VISIBLE
            imgCategory.visibility = View.VISIBLE
            imgGanj.visibility = View.GONE
            txtRule.text = HtmlCompat.fromHtml(getString(R.string.ganj_register), 0)
            txtRule.gravity = Gravity.START
            txtRule.movementMethod = LinkMovementMethod.getInstance()
            txtRule.setOnClickListener {
                startActivity(
                    Intent(
                        "android.intent.action.VIEW", Uri.parse("https://click.adtrace.io/m2vz8wf")
                    )
                )
            }
        }

       dayStart = rootView!!.findViewById(R.id.day)
        hourStart = rootView!!.findViewById(R.id.hour)
        minStart = rootView!!.findViewById(R.id.min)
        secStart = rootView!!.findViewById(R.id.sec)
        // Writes false and then reads it back, so `Util.needPassword` always ends up false after
        // this dialog opens.
        sharedPreferencesUtil!!.putBooleanValue("need_password", false)
        Util.needPassword = sharedPreferencesUtil!!.getBooleanValue("need_password", false)

        // Tapping the policy text opens the match-rules page in a `WebDialogFragment` on the
        // activity's fragment manager.
        txtPolicy.text = HtmlCompat.fromHtml(getString(R.string.ganj), 0)
        txtPolicy.movementMethod = LinkMovementMethod.getInstance()
        txtPolicy.setOnClickListener {
            val mTitle = getString(R.string.title_match_rules)
            val dialogFrag = WebDialogFragment.newInstance(mTitle, "https://shop.example/pages/ganjpolicy?from=android")
            dialogFrag.show(requireActivity().supportFragmentManager, WebDialogFragment::class.java.simpleName)
        }
        //region leaderboard onclick
        btnMenuLeaderboard.setOnClickListener {
            GanjLeaderboardDialogFragment().show(childFragmentManager, GanjLeaderboardDialogFragment::class.java.simpleName)
        }
        //endregion
        btnNext.setOnClickListener {
            // The id of the current Util.mPDatum is passed as the preselected province.
            val mDialog = SpinnerDialogFragment.newInstance(
                    mContext!!.resources.getString(R.string.hint_specify_your_province),
                    Util.mPDatum!!.id.toString(),
                    "0", "", ""
                )
            mDialog.setListener(this)
            mDialog.show(childFragmentManager, SpinnerDialogFragment::class.java.simpleName)
        }
        btnBack.setOnClickListener {
            dismiss()
        }
        // Syncs the join button with the checkbox's initial state before any click.
        checkBox()
        checkedPolicy.setOnClickListener {
            checkBox()
        }
        return rootView
    }

    /**
     * Asks the server for the nearest challenge start; failures are ignored, so the countdown
     * fields keep their layout defaults.
     */
    private fun nearTime() {
        RetroGanjClass.getApiGanjService().getNearTimeChallenge(Util.token).enqueue(object : Callback<NearTimeChallengeModel> {
            override fun onResponse(call: Call<NearTimeChallengeModel>, response: Response<NearTimeChallengeModel>) {
                // Skips the update once the dialog is no longer resumed, so views of a closed
                // dialog are not touched.
                if (response.isSuccessful && isResumed) {
                    val dateTime = response.body()!!.nearTimeData!!.startTime
                    setTime(dateTime)
                }
            }

            override fun onFailure(call: Call<NearTimeChallengeModel>, t: Throwable) {}
        })
    }

    /**
     * Parses with the default time zone. For example, a start of 10:00:00 seen at 09:58:30 the
     * same day gives 90,000 ms to `getTime`.
     */
    private fun setTime(date: String?) {
        val startDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var startDate1: Date?
        try {
            startDate1 = startDate.parse(date)
        } catch (e: ParseException) {
            Timber.tag("Exception").v(e.localizedMessage)
            startDate1 = null
        }

        // A start time already in the past yields a negative count, which closes the dialog on the
        // first tick.
        startDate1?.let { getTime(it.time - Date(System.currentTimeMillis()).time) }
    }

    // Counts down once per second and closes the dialog when the start time is reached
    private fun getTime(timerCount: Long) {
        // Copied into a `var` so the `TimerTask` closure can decrement it across ticks.
        var timerCount = timerCount
        // A delay of 0 makes the first tick run at once and subtract a second, so 90,000 ms first
        // displays as 0 d 0 h 1 m 29 s.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // `TimerTask` runs on the timer's own thread, so the view updates and the dismiss
                // are posted to the UI thread.
                requireActivity().runOnUiThread {
                   timerCount -= 1000
                    getTimergn(timerCount)
                    if (timerCount <= 0L) {
                        timer?.cancel()
                        // Goes through the back button's listener, which dismisses the dialog.
                        btnBack.callOnClick()
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * Splits milliseconds into whole days, hours, minutes and seconds by truncating division. For
     * example, 90,061,000 ms gives 1 d 1 h 1 m 1 s. A negative count yields negative fields on the
     * last tick.
     */
    fun getTimergn(timerCount: Long) {
        val s: Long = timerCount / 1000 % 60
        val m: Long = timerCount / 1000 / 60 % 60
        val h: Long = timerCount / 1000 / 60 / 60 % 24
        val d: Long = timerCount / 1000 / 60 / 60 / 24
        dayStart.text = d.toString()
        hourStart.text = h.toString()
        minStart.text = m.toString()
        secStart.text = s.toString()
    }

    /**
     * Enables the join button and swaps its background only while the policy checkbox is checked.
     */
    private fun checkBox() {
        if (checkedPolicy.isChecked) {
            btnNext.isEnabled = true
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart)
        } else {
            btnNext.isEnabled = false
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
        }
    }

    /**
     * Stops the countdown so no tick posts to a destroyed dialog, then notifies the optional
     * listener.
     */
    override fun onDestroy() {
        timer!!.cancel()
        if (mListener != null)
            mListener!!.onRequestBankInteraction()

        super.onDestroy()
    }

    /**
     * Optional. It is set only through `setListener`, and it is called in `onDestroy` when
     * present.
     */
    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Supplies the layout that the base class inflates in `onCreateView`.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_ganj_register_dialog
    }

    /**
     * These picker callbacks are required by the listener interfaces but do nothing here; only
     * province selection triggers registration.
     */
    override fun onFragmentPageInteraction(datum: net.selmevan.app.models.page.Datum) {
    }

    override fun onFragmentBankInteraction(datum: net.selmevan.app.models.bank.Datum) {

    }

    override fun onFragmentProvinceInteraction(datum: Datum) {
        // Stores the chosen province first, because setRegister reads its id from Util.mPDatum.
        Util.mPDatum = datum
        setRegister()
    }

    override fun onFragmentCityInteraction(datum: Datum) {

    }

    override fun onFragmentCountyInteraction(datum: Datum) {

    }

    override fun onFragmentInteraction(mDatum: net.selmevan.app.models.product.Datum, mode: String) {

    }

    override fun onFragmentInteraction() {

    }

    /**
     * Shows the loading animation and disables the button, so a second request cannot be sent
     * while one is pending.
     */
    private fun setRegister() {
        animationView.visibility = View.VISIBLE
        btnNext.text = ""
        animationView.playAnimation()
        btnNext.isEnabled=false
        // Builds the request body from whichever province `onFragmentProvinceInteraction` last
        // stored.
        val mProvinceIdData = ProvinceIdData(Util.mPDatum!!.id)

        RetroGanjClass.getApiGanjService().registerInChallenge(mProvinceIdData, Util.token).enqueue(object : Callback<SuccessModel> {
            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                if (isResumed) {
                    if (response.isSuccessful) {
                        // The follow-up dialog is shown on the activity's fragment manager rather
                        // than the child one, so it survives this dialog's `dismiss()`.
                        GanjAfterRegistrationDialogFragment.newInstance(false,false).show(requireActivity().supportFragmentManager, GanjAfterRegistrationDialogFragment::class.java.simpleName)
                        dismiss()
                        timer?.cancel()
                    } else {
                        try {
                            // Reads `meta.message_code` from the error body and looks up its text
                            // in `Util.laJson`; a `JSONException` is only printed, and no alert
                            // appears.
                            val jsonObj = JSONObject(response.errorBody()!!.string())
                            val meta = jsonObj.getJSONObject("meta")

                            val messageCode = meta.get("message_code").toString()
                            val errorMessage = Util.laJson!!.getString(messageCode)
                            AlertErrorDialogFragment.newInstance(errorMessage, "").show(requireActivity().supportFragmentManager, AlertErrorDialogFragment::class.java.simpleName)

                        } catch (ex: JSONException) {
                            ex.printStackTrace()
                        }
                    }
                    // Restores the button label and enables it after either outcome, while still
                    // resumed.
                    animationView.visibility = View.GONE
                    btnNext.text = mContext!!.resources.getString(R.string.btn_join_competition)
                    btnNext.isEnabled=true
                }
            }

            // On network failure only the button is restored; no message is shown.
            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                if (isResumed) {
                    animationView.visibility = View.GONE
                    btnNext.text = mContext!!.resources.getString(R.string.btn_join_competition)
                    btnNext.isEnabled=true
                }
            }
        })
    }

    /**
     * Lets the host react when this dialog is destroyed.
     */
    interface OnFragmentInteractionListener {
        fun onRequestBankInteraction()
    }

    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 boolean is running.
         * @param param2 String mMessage.
         * @param param3 boolean is not game.
         * @return A new instance of fragment GanjRegisterDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Boolean, param2: String,param3: Boolean) =
            GanjRegisterDialogFragment().apply {
                // Stores the mode flag, the message and the second flag as arguments, which
                // `onCreate` reads back.
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putBoolean(ARG_PARAM3,param3)
                }
            }
    }
}
