/*
 * Plays SplashActivity to its end and checks where it goes: to login without a token, to main with
 * one, nowhere but the no-internet sheet when offline, and only to the update dialog when the
 * server demands an update. route() waits for the Lottie composition before moving time forward,
 * because the next screen starts only after the animation plays.
 */
package net.selmevan.app.ui.activities

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val api = AppTest.server()

    /** A forced update holds for the process's life; the next test is a new start. */
    @After
    fun newProcess() { Util.isForce = false; api.stop() }

    /** Plays the splash to its end and returns the screen it starts, if any. */
    private fun route(splash: SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()): String? {
        // Lottie reads the animation on a thread of its own; it plays, and can end, only once it is there
        waitFor { splash.findViewById<LottieAnimationView>(R.id.splash_view).composition != null }
        idle(3000)
        // nextStartedActivity is null when the splash started nothing, and route returns that
        // null.
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun routesToLoginWithoutTokenAndToMainWithOne() {
        AppTest.online()
        // Both routes run in one test on two separate splash instances; signIn in between stores
        // the token the second splash finds.
        assertEquals(LoginActivity::class.java.name, route())
        AppTest.signIn(api)
        assertEquals(MainActivity::class.java.name, route())
    }

    @Test
    fun withoutInternetShowsTheSheetAndStays() {
        // AppTest.online is not called here, so the splash finds no connection.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(route(splash))
        assertNotNull(splash.supportFragmentManager.findFragmentByTag("InternetErrorBottomSheetDialogFragment"))
    }

    @Test
    fun forcedUpdateShowsUpdateDialogAndGoesNoFurther() {
        AppTest.online()
        AppTest.signIn(api)
        // A newer version with isForce set to 1 makes the server's reply demand an update.
        api.data.newVersion = 2
        api.data.isForce = 1
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var dialog: DialogFragment? = null
        waitFor { (splash.supportFragmentManager.findFragmentByTag("UpdateDialogFragment") as DialogFragment?).also { dialog = it }?.view != null }
        // The dialog's text is filled in after its view exists, so a second wait polls until the
        // text is not empty.
        waitFor { dialog!!.requireView().findViewById<TextView>(R.id.textView43).text.isNotEmpty() }
        assertEquals("Version 2: a new release is out", dialog!!.requireView().findViewById<TextView>(R.id.textView43).text.toString())
        // Routing the same splash finds no started activity: a forced update ends the flow at the
        // dialog.
        assertNull(route(splash))
    }
}
