/*
 * Runs the splash screen: it copies saved preference values into Util's shared fields, plays a
 * Lottie animation and checks the server for a newer app version at the same time. When the
 * animation ends, it checks connectivity, unless a forced update has been flagged. With a
 * connection, it opens LoginActivity if no token is saved, or MainActivity with the incoming "id"
 * and "type" extras otherwise. The version check runs asynchronously, so Util.isForce blocks
 * navigation only if the response arrives before the animation ends. A Handler also hides the
 * action bar shortly after creation, using delayed runnables.
 */
package net.selmevan.app.ui.activities

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.TextView

import androidx.core.content.pm.PackageInfoCompat

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseActivity
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.app.VersionModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.NetworkUtil
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.InternetErrorBottomSheetDialogFragment
import net.selmevan.app.ui.fragmentDialog.UpdateDialogFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActivity : BaseActivity(), AlertErrorDialogFragment.OnFragmentInteractionListener {
    //#region Variables
    private val hideHandler = Handler(Looper.getMainLooper())
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    private var isFullscreen = false
    private lateinit var splashView: LottieAnimationView
    private lateinit var btnTryAgain: TextView
    private lateinit var txtVersion: TextView
    /**
     * These start as "" but become null if the launching intent has extras without these keys,
     * because getString returns null for a missing key.
     */
    private var id: String? = ""
    private var type: String? = ""
    //#endregion

    //#region Override Methods

    //Check If Activity Create:
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        isFullscreen = true
        // All values below come from the preferences file named "token", each with the default
        // shown used when its key is absent.
        sharedPreferencesUtil = SharedPreferencesUtil(applicationContext, "token")
        Util.token = sharedPreferencesUtil.getStringValue("token", "")
        Util.update = sharedPreferencesUtil.getBooleanValue("update", false)
        Util.canSetInviter = sharedPreferencesUtil.getBooleanValue("can_set_inviter", false)
        Util.inviterCode = sharedPreferencesUtil.getIntValue("inviter_code", 0)
        Util.inviterMobile = sharedPreferencesUtil.getStringValue("inviter_mobile", "")
        Util.needPassword = sharedPreferencesUtil.getBooleanValue("need_password", false)
        Util.videoCdn = sharedPreferencesUtil.getStringValue("video_cdn", "")
        Util.showHome = sharedPreferencesUtil.getBooleanValue("showHome", true)
        Util.showShowcase = sharedPreferencesUtil.getBooleanValue("showShowcase", true)
        Util.profile = sharedPreferencesUtil.getBooleanValue("profile", true)
        Util.mMenu = sharedPreferencesUtil.getBooleanValue("mMenu", true)
        Util.mGame = sharedPreferencesUtil.getBooleanValue("mGame", false)

        // Turns a null value into false, so later reads of Util.update see only true or false.
        if (Util.update == null || Util.update == false) {
            Util.update = false
        }

        val pInfo: PackageInfo
        try {
            pInfo = applicationContext.packageManager
                .getPackageInfo(packageName, 0)
            Util.versionName = pInfo.versionName
            Util.versionCode = PackageInfoCompat.getLongVersionCode(pInfo)
            // These views are looked up only inside the try, so they get assigned only when the
            // package lookup succeeds.
            btnTryAgain = findViewById(R.id.btn_try_again)
            btnTryAgain.setOnClickListener {
                checkInternet()
            }
            txtVersion = findViewById(R.id.txt_version)
            txtVersion.text = Util.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val extras = intent.extras
        if (extras != null) {
            // The values are kept until startApp copies them onto the MainActivity intent;
            // LoginActivity does not receive them.
            id = extras.getString("id")
            type = extras.getString("type")
        }
        splashView = findViewById(R.id.splash_view)
        // A stored animation JSON from Util.dbu takes priority over the bundled R.raw.splash;
        // "json_splash" is the cache key Lottie uses for the parsed composition.
        if (Util.dbu.splashDao()!!.getSplashModel() != null &&
            Util.dbu.splashDao()!!.getSplashModel()!!.jSon != null
        ) {
            splashView.setAnimationFromJson(
                Util.dbu.splashDao()!!.getSplashModel()!!.jSon!!, "json_splash"
            )
        } else {
            splashView.setAnimation(R.raw.splash)
        }
        splashView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                txtVersion.visibility = View.INVISIBLE
                // When the version check has already marked a forced update, navigation is skipped
                // here, and the update dialog shown by checkUpdate stays on screen.
                if (!Util.isForce) {
                    checkInternet()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // The request is enqueued, so onCreate returns right away, and the response may arrive
        // before or after the animation ends.
        checkUpdate()
    }

    private fun checkUpdate() {
        val call: Call<VersionModel> = RetroClass.apiService.check()
        call.enqueue(object : Callback<VersionModel> {
            override fun onResponse(
                call: Call<VersionModel>,
                response: Response<VersionModel>
            ) {
                if (response.isSuccessful) {
                    if (response.body()!!.data != null &&
                        response.body()!!.data!!.newVersion != null && Util.versionCode != null
                    ) {
                        // The server's version string is parsed as a number and compared with the
                        // installed version code; for example, "42" against 40 sets txtUpdate to
                        // true, and "40" against 40 sets it to false.
                        Util.txtUpdate = response.body()!!.data!!.newVersion!!
                            .toLong() > Util.versionCode!!
                    }
                    if (Util.txtUpdate && response.body()!!.data != null &&
                        response.body()!!.data!!.isForce != null
                    ) {
                        // Only a value of exactly 1 counts as forced, so 0 or 2 both leave isForce
                        // false.
                        Util.isForce =
                            response.body()!!.data!!.isForce != null && response.body()!!.data!!.isForce == 1

                        // The update dialog is shown only while the activity is alive, because
                        // showing a fragment on a finishing or destroyed activity would fail.
                        if (Util.isForce!! && !isFinishing && !isDestroyed) {
                            val updateDialogFragment = UpdateDialogFragment()
                            updateDialogFragment.show(
                                supportFragmentManager,
                                "UpdateDialogFragment"
                            )
                        }
                    }
                } else {
                    try {
                        // The error body is read as JSON, and meta.message_code is used as a key
                        // into Util.laJson to get the text shown in the alert; a body that is not
                        // JSON is only logged.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val error = jObjError.getJSONObject("meta")["message_code"].toString()
                        if (!isDestroyed) {
                            val res = Util.laJson!!.getString(error)
                            AlertErrorDialogFragment.newInstance(res, "")
                                .show(supportFragmentManager, "AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<VersionModel>, t: Throwable) {}
        })
    }

    private fun startApp() {
        // An empty saved token sends the user to login; any other value goes to MainActivity.
        if (Util.token.equals("", ignoreCase = false)) {
            finish()
            startActivity(Intent(applicationContext, LoginActivity::class.java))
        } else {
            finish()
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // These flags are added together with SINGLE_TOP on the MainActivity intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        // The fade applies to the transition into whichever activity was just started.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun checkInternet() {
        // Two checks run in order: first whether the device has a network connection (status 1),
        // then NetworkUtil.isOnline (status 2). Either failure shows the error sheet and reveals
        // the retry button, which runs this method again.
        val status = NetworkUtil.isNetworkConnected(this)
        when {
            !status -> {
                showError(this, 1, "")
                btnTryAgain.visibility = View.VISIBLE
            }
            !NetworkUtil.isOnline -> {
                showError(this, 2, "")
                btnTryAgain.visibility = View.VISIBLE
            }
            else -> {
                btnTryAgain.visibility = View.INVISIBLE
                startApp()
            }
        }
    }

    private fun showError(baseActivity: BaseActivity, status: Int, error: String) {
        // Any positive status shows the same bottom sheet, and a status of 0 or below shows
        // nothing.
        if (status > 0) {
            val internetErrorBottomSheetDialogFragment = InternetErrorBottomSheetDialogFragment()
            internetErrorBottomSheetDialogFragment.show(
                supportFragmentManager,
                "InternetErrorBottomSheetDialogFragment"
            )
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Hides the action bar 100 ms after creation finishes.
        delayedHide(100)
    }

    private fun toggle() {
        // Flips between hide and show, depending on the current isFullscreen value.
        if (isFullscreen) {
            hide()
        } else {
            show()
        }
    }

    private fun hide() {
        if (supportActionBar != null) supportActionBar!!.hide()
        isFullscreen = false
        // A pending show is cancelled first, so a hide followed quickly by a show, or the reverse,
        // ends in the state asked for last.
        hideHandler.removeCallbacks(showPart2Runnable)
        hideHandler.postDelayed(hidePart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    private val hidePart2Runnable = Runnable { }
    private val showPart2Runnable = Runnable {
        if (supportActionBar != null) supportActionBar!!.show()
    }

    private fun show() {
        isFullscreen = true
        hideHandler.removeCallbacks(hidePart2Runnable)
        hideHandler.postDelayed(showPart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    private fun delayedHide(delayMillis: Int) {
        // Removing any pending hide before posting restarts the delay instead of queueing a second
        // hide.
        hideHandler.removeCallbacks(hideRunnable)
        hideHandler.postDelayed(hideRunnable, delayMillis.toLong())
    }

    private val hideRunnable = Runnable { hide() }

    @SuppressLint("ClickableViewAccessibility")
    private val delayHideTouchListener = OnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            // A touch-down restarts the 3000 ms auto-hide timer, so the bars stay visible while
            // the user keeps touching.
            MotionEvent.ACTION_DOWN -> {
                if (AUTO_HIDE) {
                    delayedHide(AUTO_HIDE_DELAY_MILLIS)
                }
            }
            MotionEvent.ACTION_UP -> view.performClick()
            else -> {}
        }
        // Returning false lets the touched view go on with its own handling of the event.
        false
    }

    override fun getLayout(): Int {
        return R.layout.activity_splash
    }

    //#endregion

    //#region Interface Methods

    override fun onFragmentInteraction() {}

    //#endregion

    //#region Companion
    companion object {
        /**
         * Whether or not the system UI should be auto-hidden after
         * [AUTO_HIDE_DELAY_MILLIS] milliseconds.
         */
        private const val AUTO_HIDE = true

        /**
         * If [AUTO_HIDE] is set, the number of milliseconds to wait after
         * user interaction before hiding the system UI.
         */
        private const val AUTO_HIDE_DELAY_MILLIS = 3000

        /**
         * Delay in milliseconds before the action bar is shown or hidden.
         */
        private const val UI_ANIMATION_DELAY = 300
    }
    //#endregion
}
