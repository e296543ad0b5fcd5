/*
 * Starts MainActivity signed in against AppTest's server and checks where it leads: back to login
 * on an unauthorized reply, to the home tab when the server cannot be reached, and to the dialog
 * that a tapped notification's type and id select. Each notification test builds the activity with
 * string extras, waits for the tagged dialog's view, then waits for the request that dialog makes.
 * The server logs each call as its method followed by its path.
 */
package net.selmevan.app.ui.activities

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.ui.fragment.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val api = AppTest.server()

    @After
    fun stop() = api.stop()

    /** MainActivity as SplashActivity starts it from a tapped push: the payload's "id" and "type" as string extras. */
    private fun notified(type: Int, id: String): MainActivity {
        // signIn stores a token the server accepts before the activity is built.
        AppTest.signIn(api)
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("id", id).putExtra("type", type.toString())
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun MainActivity.shown(tag: String): DialogFragment {
        var dialog: DialogFragment? = null
        // Polls the fragment manager for the tag until the dialog's view exists; the !! relies on
        // waitFor having returned only after the dialog was found.
        waitFor { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?).also { dialog = it }?.view != null }
        return dialog!!
    }

    @Test
    fun anUnauthorizedCallSendsTheUserBackToLogin() {
        AppTest.signIn(api)
        // Clearing the server's tokens after sign-in leaves the stored token unknown, so an
        // authorized call is refused and MainActivity sends the user to LoginActivity and
        // finishes.
        api.data.tokens.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { shadowOf(main).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        assertTrue(main.isFinishing)
    }

    @Test
    fun anUnreachableServerStillShowsTheHomeTab() {
        AppTest.signIn(api)
        // With the server down the token check cannot succeed, but the home tab is shown all the
        // same.
        api.stop()   // the token check fails on the way
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.supportFragmentManager.fragments.any { it is HomeFragment } }
    }

    @Test
    fun orderNotificationsOpenThePagesOrdersOrTheOrder() {
        // Type 1 with id "2" opens the active-orders dialog, which then asks for page 2's orders.
        notified(1, "2").shown("MyActiveOrdersDialogFragment")
        waitFor { "GET page/2/order/seller_orders" in api.calls }
        // Type 4 passes the id to the order details dialog as its int argument param1, parsed from
        // the string "7".
        assertEquals(7, notified(4, "7").shown("DetailsMyBuyDialogFragment").requireArguments().getInt("param1"))
    }

    @Test
    fun anIdentityNotificationOpensTheNationalCodeCheck() {
        notified(2, "1").shown("NationalCodeAuthenticationDialogFragment")
        waitFor { "GET identity_check/status" in api.calls }
    }

    @Test
    fun aProductNotificationOpensItsShowcase() {
        notified(7, "5").shown("ShowcaseDialogFragment")
        waitFor { "GET post/show/5" in api.calls }
    }

    @Test
    fun chatNotificationsOpenThePagesChatWithTheUserOrTheUsersChatWithThePage() {
        AppTest.signIn(api)
        // A second user is logged in and given a username, so the toolbar of the page-side chat
        // can show that buyer's name.
        api.data.login("9121111111")
        api.data.users.getValue("9121111111").username = "buyer"
        // "1#2" splits at '#' into page 1 and user 2, as the request path ticket/page/1/user/2
        // shows.
        val admin = notified(8, "1#2").shown("DirectDialogFragment")
        assertEquals("buyer", admin.requireView().findViewById<TextView>(R.id.business_title_toolbar).text.toString())
        waitFor { "GET ticket/page/1/user/2/admin_message_list" in api.calls }

        // Type 9 with a plain id opens the user's chat with page 3, titled with that page's name.
        val user = notified(9, "3").shown("DirectDialogFragment")
        assertEquals("Tea House", user.requireView().findViewById<TextView>(R.id.business_title_toolbar).text.toString())
        waitFor { "GET ticket/page/3/user_message_list" in api.calls }
    }

    @Test
    fun aCommentNotificationOpensTheReplyToThatComment() {
        api.data.posts.first { it.id == 5 }.comments.addAll(listOf("First!", "Nice tea"))
        // "5#2" carries post 5 and, after '#', the part that selects a comment; with the two
        // comments added here, "Nice tea" is the one shown.
        val reply = notified(10, "5#2").shown("ReplyCommentPostDialogFragment")
        assertEquals("Nice tea", reply.requireView().findViewById<TextView>(R.id.description_details).text.toString())
        waitFor { "GET comment/post/5/list" in api.calls }
    }
}
