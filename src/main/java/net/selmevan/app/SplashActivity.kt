/*
 * Plays a Lottie splash animation, stores the app's version in Util, and when the animation ends
 * checks connectivity before opening MainActivity with the incoming "id" and "type" extras. A
 * main-looper Handler hides the action bar shortly after creation, using paired runnables where
 * each step cancels the other's pending post. If a connectivity check fails, a retry button
 * appears and runs the same check again.
 */
package net.selmevan.app

import android.animation.Animator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.pm.PackageInfoCompat
import com.airbnb.lottie.LottieAnimationView

class SplashActivity : BaseActivity() {
    /**
     * Every hide and show step is posted to this one main-thread handler, so removeCallbacks can
     * cancel a pending step before the opposite one is queued.
     */
    private val hideHandler = Handler(Looper.getMainLooper())
    /**
     * Read from the launching intent's extras in onCreate and passed unchanged to MainActivity;
     * Bundle.getString gives null when the key is absent.
     */
    private var id: String? = ""
    private var type: String? = ""

    private val hidePart2Runnable = Runnable {
    }
    private val showPart2Runnable = Runnable {
        // Delayed display of UI elements
        supportActionBar?.show()
    }
    /**
     * Set true in onCreate and show(), cleared by hide(); it records the state last requested, not
     * when the delayed step has run.
     */
    private var isFullscreen = false

    private val hideRunnable = Runnable { hide() }

    /**
     * Touch listener to use for in-layout UI controls to delay hiding the
     * system UI.
     */
    private val delayHideTouchListener = View.OnTouchListener { view, motionEvent ->
        if (AUTO_HIDE) {
            when (motionEvent.action) {
                // Each press restarts the 3000 ms countdown, so the bar hides only after three
                // seconds without a touch.
                MotionEvent.ACTION_DOWN -> delayedHide(
                    AUTO_HIDE_DELAY_MILLIS
                )
                MotionEvent.ACTION_UP -> view.performClick()
                else -> {
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        false
    }

    private lateinit var txtVersion: TextView
    private lateinit var btnTryAgain: TextView
    private lateinit var splashView: LottieAnimationView
    public override val layout: Int
        get() {
            return R.layout.activity_splash
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        try {
            val applicationContext = applicationContext
            applicationContext.getPackageManager().getPackageInfo(packageName, 0)
                .let {
                    Util.versionName = it.versionName
                    // PackageInfoCompat gives a long version code on every API level, where the
                    // older int field is not available.
                    Util.versionCode = PackageInfoCompat.getLongVersionCode(it)
                }

            btnTryAgain = findViewById(R.id.btn_try_again)
            btnTryAgain.setOnClickListener { checkInternet() }
            txtVersion = findViewById(R.id.txt_version)
            txtVersion.text = Util.versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Extras are read before the animation listener is attached, so id and type are set before
        // startApp can run.
        intent.extras?.let { args ->
            id = args.getString("id")
            type = args.getString("type")
        }

        splashView = findViewById(R.id.splash_view)

        splashView.setAnimation(R.raw.splash)
        splashView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            // The animation ending is the only point that starts the first connectivity check; the
            // retry button repeats it.
            override fun onAnimationEnd(p0: Animator) {
                txtVersion.visibility = View.INVISIBLE
                checkInternet()
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })

        isFullscreen = true
        checkUpdate()
    }

    /**
     * Finishing first removes the splash from the back stack, so Back from MainActivity does not
     * return here; the fade replaces the default transition.
     */
    private fun startApp() {
        finish()

        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("type", type)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Checks run in order: status 1 when isNetworkConnected fails, status 2 when only isOnline
     * fails, otherwise the button is hidden and the app starts.
     */
    private fun checkInternet() {
        if (!NetworkUtil.isNetworkConnected(this)) {
            showError(this, 1, "")
            btnTryAgain.visibility = View.VISIBLE
        } else if (!NetworkUtil.isOnline) {
            showError(this, 2, "")
            btnTryAgain.visibility = View.VISIBLE
        } else {
            btnTryAgain.visibility = View.INVISIBLE
            startApp()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Trigger the initial hide() shortly after the activity has been
        // created.
        delayedHide(100)
    }

    private fun toggle() {
        if (isFullscreen) {
            hide()
        } else {
            show()
        }
    }

    private fun hide() {
        // Hide UI first
        supportActionBar?.hide()
        // Cancelling showPart2Runnable prevents a show that is still pending from bringing the bar
        // back after this hide.
        isFullscreen = false

        // Schedule a runnable after a delay
        hideHandler.removeCallbacks(showPart2Runnable)
        hideHandler.postDelayed(hidePart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    private fun show() {
        isFullscreen = true

        // Schedule a runnable to display UI elements after a delay
        hideHandler.removeCallbacks(hidePart2Runnable)
        // The bar reappears only after UI_ANIMATION_DELAY, 300 ms, and any pending hide step is
        // dropped first.
        hideHandler.postDelayed(showPart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    /**
     * Schedules a call to hide() in [delayMillis], canceling any
     * previously scheduled calls.
     */
    private fun delayedHide(delayMillis: Int) {
        // Removing before posting keeps at most one hide pending: touches at 0 ms and 2000 ms make
        // hide run at 5000 ms, not 3000 ms.
        hideHandler.removeCallbacks(hideRunnable)
        hideHandler.postDelayed(hideRunnable, delayMillis.toLong())
    }

    private fun showError(baseActivity: BaseActivity, status: Int, error: String?) {}
    private fun checkUpdate() {
    }

    companion object {
        /**
         * Whether or not the system UI should be auto-hidden after
         * [.AUTO_HIDE_DELAY_MILLIS] milliseconds.
         */
        private const val AUTO_HIDE = true

        /**
         * If [.AUTO_HIDE] is set, the number of milliseconds to wait after
         * user interaction before hiding the system UI.
         */
        private const val AUTO_HIDE_DELAY_MILLIS = 3000

        /**
         * Delay between hiding or showing the action bar and the follow-up step.
         */
        private const val UI_ANIMATION_DELAY = 300
    }
}
