/*
 * Shared helpers for Robolectric tests that run the app against a local ApiServer. A test calls
 * server() first, which resets shared Util state and points every base URL at that server, then
 * calls signIn and online as its screens need. Replies are delivered to the main looper, so tests
 * move things along with idle and waitFor, which alternates short real sleeps with looper time.
 * texts, clickable and views search a laid-out view tree, and pick combines them to choose an item
 * in a spinner dialog.
 */
package net.selmevan.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import java.time.Duration
import net.selmevan.app.definitions.Util
import net.selmevan.app.remote.Constants
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.remote.RetroGanjClass
import net.selmevan.app.ui.fragmentDialog.SpinnerDialogFragment
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What the tests share: the API stand-in on this machine, a signed-in user, and the main looper. */
object AppTest {

    /**
     * Starts the API stand-in and points the app's base URLs at it. Util.load (set while MainFragment's post list
     * loads, cleared by its reply) is cleared too: Robolectric drops the replies still pending when a test ends.
     * The user's identity, bank-card and bank-account status start as a fresh app has them, not as an earlier
     * test in the same JVM left them.
     */
    fun server(): ApiServer = ApiServer().start().also {
        Util.load = false
        Util.identityStatus = null
        Util.nationalStatus = null
        Util.bankCardStatus = false
        Util.melalStatus = 0
        // This runs before the base URLs are set, so Retrofit's platform is chosen under the
        // Dalvik name.
        mainThreadCallbacks()
        // Both REST clients and the chat address share the one server URL.
        RetroClass.baseUrl = it.url
        RetroGanjClass.baseUrl = it.url
        Constants.CHAT_SERVER_URL = it.url
    }

    /** Stores a session the stand-in accepts, as LoginActivity stores it after confirmOTP. */
    fun signIn(api: ApiServer, phone: String = "9120000000"): String {
        // The stored value includes the "Bearer " prefix, and it is returned so a test can send it
        // itself.
        val token = "Bearer " + api.data.login(phone)
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("token", Context.MODE_PRIVATE)
            .edit().putString("token", token).commit()
        return token
    }

    /**
     * Retrofit picks its platform once, from java.vm.name: on "Dalvik" it delivers callbacks on the main
     * looper, as on a device; elsewhere on OkHttp's threads. Its platform is made here as on a device.
     */
    private fun mainThreadCallbacks() {
        val vm = System.getProperty("java.vm.name")
        // The property is changed only around Class.forName, which initializes retrofit2.Platform
        // and fixes its choice; finally restores the real name even if loading fails.
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform") } finally { System.setProperty("java.vm.name", vm) }
    }

    /** Gives the host an active network with internet, which SplashActivity checks before it routes on. */
    fun online() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // The shadow makes the active network, the one the app queries, report the internet
        // capability.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    /** Runs the main looper, letting its clock move on by [ms]. */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Lets the network threads and the main looper run until [done] holds, failing after [timeoutMs]. What [done] reads
     * may not be there yet (a fragment the pager makes later, a list a reply fills): until the timeout, its error counts
     * as not done, and after it, the error is the failure.
     */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // With the default 10000 ms, the loop runs at most about 500 rounds of a 20 ms sleep plus
        // 20 ms of looper time.
        while (!runCatching(done).getOrElse { if (System.currentTimeMillis() < end) false else throw it }) {
            // This is reached only after done returns false; past the deadline it fails with
            // "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            // Moving the looper clock by 20 ms also runs delayed posts that are now due, such as
            // timers set by screens.
            idle(20)
        }
    }

    /** The fragment shown under [tag] in [fm], once it is there. */
    inline fun <reified T> shown(fm: FragmentManager, tag: String): T {
        waitFor { fm.findFragmentByTag(tag) != null }
        // T is reified, so a fragment of another type under this tag fails here with
        // ClassCastException.
        return fm.findFragmentByTag(tag) as T
    }

    /** The texts shown in [v], after laying it out as a phone screen would (dialog windows are not laid out here). */
    fun texts(v: View): List<String> {
        // An exact width of 1080 and a height of up to 4000 px give lists room to lay out rows
        // that texts and views can then find.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
        return allTexts(v)
    }

    private fun allTexts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** [v] or the first view inside it that has a click listener. */
    fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /** Picks [item] in the SpinnerDialogFragment that tapping [field] in [form] opens in [fm]. */
    fun pick(fm: FragmentManager, form: View, field: Int, item: String) {
        // Tapping the field opens the spinner dialog, and idle lets the work posted by the click
        // run before the wait.
        form.findViewById<View>(field).performClick()
        idle()
        waitFor { fm.findFragmentByTag("SpinnerDialogFragment")?.view != null }
        val spinner = fm.findFragmentByTag("SpinnerDialogFragment") as SpinnerDialogFragment
        val list = spinner.requireView().findViewById<RecyclerView>(R.id.recycler_list)
        waitFor { item in texts(spinner.requireView()) }
        // Only rows the RecyclerView has laid out are searched, so if item is not among them,
        // first throws NoSuchElementException.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { item in texts(it) }
        // The row itself may not hold the listener, so the first view inside it that has one is
        // tapped.
        clickable(row)!!.performClick()
        idle()
        // The pick counts as done once the spinner dialog has been removed from fm.
        waitFor { fm.findFragmentByTag("SpinnerDialogFragment") == null }
    }

    /** Every view with [id] in [v], rows of lists included (lay [v] out first, e.g. with texts). */
    fun views(v: View, id: Int): List<View> = (if (v.id == id) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), id) } } ?: emptyList())
}
