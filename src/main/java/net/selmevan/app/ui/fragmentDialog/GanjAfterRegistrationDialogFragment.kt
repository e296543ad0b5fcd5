/*
 * Shows a full-screen dialog after the user has registered for a challenge, configured by two
 * booleans passed through the arguments bundle built in newInstance. When the challenge is not
 * running, it asks the server for the nearest challenge start time, parses it and drives a
 * once-per-second countdown on a shared Timer that dismisses the dialog when it ends. The next
 * button stops that timer and opens a code or question dialog, and the unregister button calls
 * leaveChallenge and, on success, replaces this dialog with the registration dialog. The timer is
 * created in onCreateView and cancelled on next, on a successful leave, at the end of the
 * countdown and in onDestroy, which also notifies the listener.
 */
package net.selmevan.app.ui.fragmentDialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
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

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.ganj.NearTimeChallengeModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroGanjClass

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class GanjAfterRegistrationDialogFragment : BaseDialogFragment() {
    override fun getLayout(): Int {
        return R.layout.fragment_ganj_after_registration_dialog
    }

    /**
     * Read from ARG_PARAM1 in onCreate; true hides the countdown and the unregister button and
     * shows the next button.
     */
    private var isRunning: Boolean? = false
    /**
     * Read from ARG_PARAM2; selects the next button's label and which dialog that button opens.
     */
    private var passFirstPoint: Boolean? = null

    private lateinit var btnMenuLeaderboard: ImageView
    private lateinit var animationView1: LottieAnimationView
    lateinit var animationView2: LottieAnimationView
    private lateinit var btnBack: ImageView
    private lateinit var txtRule: TextView
    private lateinit var btnNext: TextView
    lateinit var btnUnregister: TextView
    /**
     * Set only through setListener and told onRequestBankInteraction when this dialog is
     * destroyed.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var layoutTxtTimerCount: ConstraintLayout
    private lateinit var dayStart: TextView
    private lateinit var hourStart: TextView
    private lateinit var minStart: TextView
    private lateinit var secStart: TextView
    /**
     * The attached context, used to read string resources inside the network callbacks.
     */
    private var mContext: Context? = null

    /**
     * A single Timer is shared by the countdown and every cancel path; a java.util.Timer cannot
     * schedule again after cancel, so a fresh one is made in each onCreateView.
     */
    lateinit var timer: Timer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flags come from the bundle written by newInstance.
        arguments?.let {
            this.isRunning = it.getBoolean(ARG_PARAM1)
            this.passFirstPoint = it.getBoolean(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    interface OnFragmentInteractionListener {
        fun onRequestBankInteraction()
    }

    fun setListener(listener: OnFragmentInteractionListener) {
        this.mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout named by getLayout; every view lookup below goes
        // through the returned root.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        rootView = view!!
        btnMenuLeaderboard = rootView.findViewById(R.id.btn_menu_leaderboard)
        animationView1 = rootView.findViewById(R.id.animation_view_1)
        animationView2 = rootView.findViewById(R.id.animation_view_2)
        btnBack = rootView.findViewById(R.id.btn_back)
        txtRule = rootView.findViewById(R.id.txt_rule)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        btnUnregister = rootView.findViewById(R.id.btn_unregister)
        layoutTxtTimerCount = rootView.findViewById(R.id.layout_txt_timer_count)
        dayStart = rootView.findViewById(R.id.day)
        hourStart = rootView.findViewById(R.id.hour)
        minStart = rootView.findViewById(R.id.min)
        secStart = rootView.findViewById(R.id.sec)


        // Created before nearTime so that the countdown scheduled from its response has a live
        // timer to run on.
        timer = Timer()

        // A running challenge hides the countdown and makes no server call; otherwise the
        // countdown is shown and the start time is fetched.
        if(isRunning!!)
            layoutTxtTimerCount.visibility = View.GONE
        else {

            layoutTxtTimerCount.visibility = View.VISIBLE

            nearTime()
        }

        btnMenuLeaderboard.setOnClickListener {

            GanjLeaderboardDialogFragment()
                .show(childFragmentManager, "GanjLeaderboardDialogFragment")

        }

        // The rule text is HTML, and LinkMovementMethod makes its links tappable; a tap elsewhere
        // on the text opens the promotions page through ACTION_VIEW.
        txtRule.text = HtmlCompat.fromHtml(
            getString(R.string.ganj_after),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        txtRule.movementMethod = LinkMovementMethod.getInstance()
        txtRule.setOnClickListener {

            val promotionsUrl = Uri.parse("https://promo.example/ganj")
            val goToPromotionsSite = Intent(Intent.ACTION_VIEW, promotionsUrl)
            startActivity(goToPromotionsSite)

        }

        // Unregister and next are shown exclusively: unregister only before the challenge runs,
        // next only while it runs.
        btnUnregister.visibility = if (isRunning!!) View.GONE else View.VISIBLE

        btnNext.visibility = if (isRunning!!) View.VISIBLE else View.GONE

        // True gives the continue label, false the join label.
        val strNext = if(passFirstPoint!!)
            mContext!!.resources.getString(R.string.btn_continue_race)
        else
            mContext!!.resources.getString(R.string.btn_join_contest)


        btnNext.text = strNext

        // Fades from opaque to transparent in 500 ms and back again without end, so the button
        // blinks on a one-second cycle.
        val anim: Animation = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 500 // You can manage the blinking time with this parameter

        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        btnNext.animation = anim


        btnBack.setOnClickListener {
            dismiss()
        }

        btnNext.setOnClickListener {

            // Stops the countdown so it cannot dismiss this dialog while the next dialog is open.
            timer.cancel()
            if(passFirstPoint!!){

                // After the first point, Util.needPassword chooses between the code dialog and the
                // question dialog; before it, the question dialog is shown.
                if(Util.needPassword!!)
                    GanjCodeDialogFragment().show(childFragmentManager, "GanjCodeDialogFragment")
                else
                    GanjQuestionDialogFragment().show(childFragmentManager, "GanjQuestionDialogFragment")

            }else
                GanjQuestionDialogFragment().show(childFragmentManager, "GanjQuestionDialogFragment")

        }

        btnUnregister.setOnClickListener {

            // While the request runs, the loading animation replaces the button label and the
            // button is disabled so it cannot send a second request.
            animationView2.visibility = View.VISIBLE
            btnUnregister.text = ""
            animationView2.playAnimation()

            btnUnregister.isEnabled = false
            RetroGanjClass.getApiGanjService().leaveChallenge(Util.token).enqueue(object: Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {

                    // The register dialog is shown on the activity's fragment manager rather than
                    // the child manager, so it stays after this dialog is dismissed.
                    if(response.isSuccessful){

                        timer.cancel()
                        GanjRegisterDialogFragment.newInstance(false, "", false)
                            .show(requireActivity().supportFragmentManager, "GanjRegisterDialogFragment")

                        dismiss()


                    }else{
                        // The error body is read as JSON and its meta.message_code is used as a
                        // key into Util.laJson to find the text to show; only JSONException is
                        // caught here.
                        try {
                            val errorResponseBody: ResponseBody = response.errorBody()!!
                            val jsonObject = JSONObject(errorResponseBody.string())
                            val messageCode = jsonObject.getJSONObject("meta").get("message_code").toString()
                            val message = Util.laJson!!.getString(messageCode)
                            AlertErrorDialogFragment.newInstance(message, "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }

                    // Runs after both the success and the error branch to take down the loading
                    // animation and restore the label.
                    animationView2.visibility = View.GONE
                    btnUnregister.text = mContext!!.resources.getString(R.string.btn_cancel_match)

                }

                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

                    // A network failure restores and re-enables the button, and the error dialog
                    // is shown only while the fragment is still attached.
                    animationView2.visibility = View.GONE
                    btnUnregister.text = mContext!!.resources.getString(R.string.btn_cancel_match)
                    btnUnregister.isEnabled = true
                    if (isAdded)
                        AlertErrorDialogFragment.newInstance(t.localizedMessage ?: "", "")
                            .show(childFragmentManager, "AlertErrorDialogFragment")

                }

            })

        }
        return rootView
    }

    private fun nearTime(){


        RetroGanjClass.getApiGanjService().getNearTimeChallenge(Util.token).enqueue(object: Callback<NearTimeChallengeModel>{
            override fun onResponse(
                call: Call<NearTimeChallengeModel>,
                response: Response<NearTimeChallengeModel>
            ) {

                // A response is used only while the fragment is resumed, so a late reply does not
                // start a countdown on a hidden dialog; failures are dropped silently.
                if(response.isSuccessful && isResumed){

                    setTime(response.body()!!.nearTimeData!!.startTime!!)

                }

            }

            override fun onFailure(call: Call<NearTimeChallengeModel>, t: Throwable) {
            }

        })

    }

    @SuppressLint("SimpleDateFormat")
    private fun setTime(time: String) {

        // The server time is parsed in the device's default time zone with this fixed pattern.
        val simpleTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var d: Date? = null
        try {
            d = simpleTime.parse(time)
        } catch (e: ParseException) {

            Timber.tag("Exception").v(e.localizedMessage)

        }
        // A start time that cannot be read has no countdown to show, as for a running challenge.
        if (d == null) {
            layoutTxtTimerCount.visibility = View.GONE
            return
        }
        // Milliseconds until the start; for example, a start 90 seconds ahead gives 90000.
        val timeDiff = d.time - Date(Date().time).time
        getTime(timeDiff)
    }

    /**
     * Ticks at once and then every 1000 ms, each tick posted to the UI thread, which subtracts one
     * second before redrawing; starting from 2500 the ticks show 1500, then 500, then reach -500
     * and stop, with the back button's click dismissing the dialog.
     */
    private fun getTime(time: Long) {
        var timeCount = time
        timer.schedule(object : TimerTask() {
            override fun run() {
                requireActivity().runOnUiThread {
                    timeCount -= 1000
                    getTimergn(timeCount)
                    // the start time is rarely a whole number of seconds away, so stop once it is reached or passed
                    if (timeCount <= 0L) {
                        timer.cancel()
                        btnBack.callOnClick()

                    }
                }
            }
        }, 0, 1000)
    }


    /**
     * Splits milliseconds into days, hours, minutes and seconds; 90061000 ms is 90061 s, which
     * gives 1 second, 1501 minutes giving 1 minute, 25 hours giving 1 hour, and 1 day.
     */
    fun getTimergn(timerCount: Long) {
        val seconds = timerCount / 1000 % 60
        val minutes = timerCount / 1000 / 60 % 60
        val hours = timerCount / 1000 / 60 / 60 % 24
        val days = timerCount / 1000 / 60 / 60 / 24

        dayStart.text = days.toString()
        hourStart.text = hours.toString()
        minStart.text = minutes.toString()
        secStart.text = seconds.toString()

    }

    /**
     * Cancelling first means no queued tick can touch the views after destruction; the listener is
     * then notified.
     */
    override fun onDestroy() {
        timer.cancel()

        mListener?.onRequestBankInteraction()

        super.onDestroy()
    }



    companion object {

        /**
         * Bundle keys shared by newInstance and onCreate.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"


        /**
         * param1 becomes isRunning and param2 becomes passFirstPoint.
         */
        @JvmStatic
        fun newInstance(
            param1: Boolean,
            param2: Boolean
        ) =
            GanjAfterRegistrationDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, param1)
                    putBoolean(ARG_PARAM2, param2)
                }
            }
    }
}
