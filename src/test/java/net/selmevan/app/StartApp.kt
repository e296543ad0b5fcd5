/*
 * Drives the app from a launcher intent through the splash, sign-in by phone and one-time code,
 * and into the main screen, against the API server from AppTest. Along the way it prints each
 * screen's visible texts and saves a PNG of the main window. Robolectric only records the intents
 * an activity starts, so each next screen is taken from that intent and launched with a controller
 * of its own. waitFor and idle let the looper run until a condition holds, because server replies
 * arrive asynchronously. The one-time code is read from the server's data rather than typed by a
 * person.
 */
package net.selmevan.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.io.File
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.ui.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README "Start"): runs the app in Robolectric the way the launcher does, against the API
 * stand-in, and prints what each screen shows. Not a test: its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The server's data (otps) and call log (calls) are read later in the run, and the server
        // is stopped on the last line.
        val api = AppTest.server()
        // Without AppTest.online the splash shows its no-internet sheet and starts nothing, as
        // SplashActivityTest checks, so this has to come before the splash is built.
        AppTest.online()
        // the launcher's start, printed before the splash animation plays (setup runs it to its end)
        val start = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).create()
        val splash = start.get()
        show(splash)
        // The remaining lifecycle steps let the splash play and start the next screen; Robolectric
        // does not launch that screen, so next() picks up its intent.
        start.start().postCreate(null).resume().visible()
        val login = next(splash)
        show(login)
        login.findViewById<View>(R.id.btn_enter).performClick()
        val phone = "09121234567"
        login.findViewById<EditText>(R.id.edt_mobile).setText(phone)
        show(login)
        login.findViewById<View>(R.id.btn_enter_mobile).performClick()
        waitFor { login.findViewById<View>(R.id.layout_code).isShown }
        show(login)
        // The server keeps each sent code keyed by the number without its first character, so
        // drop(1) strips the leading zero before the lookup.
        login.findViewById<EditText>(R.id.edt_code).setText(api.data.otps[phone.drop(1)])
        login.findViewById<View>(R.id.btn_enter_code).performClick()
        val main = next(login)
        // main_frame may be absent until MainActivity's layout is set, hence the safe call;
        // idle(1000) then lets queued replies render before the screen is printed.
        waitFor { main.findViewById<View>(R.id.main_frame)?.isShown == true }
        idle(1000)
        show(main)
        screenshot(main)
        // distinct() keeps the first occurrence of each call, in order, so a request that was
        // repeated prints only once.
        println("API calls: " + api.calls.distinct().joinToString())
        api.stop()
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the returned activity is
     * fully shown; the cast throws ClassCastException for an activity that is not a
     * FragmentActivity.
     */
    private fun launch(c: Class<out Activity>, intent: Intent): FragmentActivity =
        Robolectric.buildActivity(c, intent).setup().get() as FragmentActivity

    /** Lets the looper's clock run until [from] starts another activity, and launches that one. */
    private fun next(from: Activity): FragmentActivity {
        var intent: Intent? = null
        waitFor(30000) {
            // nextStartedActivity removes the intent it returns from the shadow's queue, so
            // intents for other packages are consumed and skipped; only an intent naming this
            // app's package ends the wait.
            intent = shadowOf(from).nextStartedActivity?.takeIf { it.component?.packageName == from.packageName }
            intent != null
        }
        // The class is loaded by the name in the intent's component and launched with that same
        // intent, so its extras and data reach the new activity.
        return launch(Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java), intent!!)
    }

    /** Draws the activity's window into target/main-screen.png (Robolectric's native graphics). */
    private fun screenshot(activity: Activity) {
        val view = activity.window.decorView
        // The decor view must already be laid out: a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/main-screen.png")
        // PNG is lossless, so the encoder ignores the quality of 100; use() closes the stream even
        // when compress throws, and the relative path resolves against the working directory.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file (${view.width}x${view.height})")
    }

    /** Prints the shown texts and hints of the activity's window and of its open dialogs. */
    private fun show(activity: FragmentActivity) {
        println("== ${activity.javaClass.simpleName}")
        texts(activity.window.decorView, "  ")
        dialogs(activity.supportFragmentManager)
    }

    private fun dialogs(fm: FragmentManager) {
        for (f in fm.fragments) {
            // A dialog's window has a decor view of its own that the activity's tree does not
            // reach, so each showing dialog is walked separately; non-dialog or dismissed
            // fragments give null and are skipped.
            val window = (f as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window
            if (window != null) {
                println("  -- ${f.javaClass.simpleName}")
                texts(window.decorView, "    ")
            }
            // Only added fragments are descended into, since reading childFragmentManager of a
            // fragment without a host throws IllegalStateException.
            if (f.isAdded) dialogs(f.childFragmentManager)
        }
    }

    private fun texts(v: View, indent: String) {
        // A view that is invisible or gone hides its whole subtree, so returning here skips its
        // children as well.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView) {
            // Non-blank text wins; otherwise the hint is printed in brackets, so an empty code
            // field with hint X prints as "edit [X]".
            val s = v.text?.toString()?.takeIf { it.isNotBlank() } ?: v.hint?.let { "[$it]" }
            if (!s.isNullOrBlank()) println(indent + (if (v is EditText) "edit " else "") + s.replace('\n', ' '))
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), indent)
    }
}
