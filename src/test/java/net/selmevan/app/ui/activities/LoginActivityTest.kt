/*
 * Drives LoginActivity against AppTest's API server. The cases are a wrong code followed by the
 * right one, a send made while the server is down, the terms link, and SMS Retriever broadcasts
 * that fill in the code. Every test gets a new server and a fully set-up activity from the field
 * initializers, and @After ends the activity's lifecycle before it stops the server. Screens are
 * reached in the order enter button, mobile, send, code, and waitFor lets the looper run until a
 * view, dialog or started intent appears.
 */
package net.selmevan.app.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * The server is created before the activity is built, so it is already running when setup()
     * creates LoginActivity.
     */
    private val api = AppTest.server()
    private val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
    private val login = controller.get()

    @After
    fun close() { controller.pause().stop().destroy(); api.stop() }

    private fun click(id: Int) = login.findViewById<View>(id).performClick()
    /**
     * setText accepts null, which leaves the field empty.
     */
    private fun type(id: Int, text: String?) = login.findViewById<EditText>(id).setText(text)

    @Test
    fun rejectsAWrongCodeWithTheMessageAndAcceptsTheRightOne() {
        click(R.id.btn_enter)
        type(R.id.edt_mobile, "09121234567")
        click(R.id.btn_enter_mobile)
        waitFor { login.findViewById<View>(R.id.layout_code).isShown }
        // The server keeps each sent code keyed by the mobile without its leading zero; getValue
        // throws if no code was stored, which fails the test at this line.
        val sent = api.data.otps.getValue("9121234567")
        // The wrong code is whichever of the two fixed codes differs from the one sent, so it can
        // never match by chance.
        type(R.id.edt_code, if (sent == "11111") "22222" else "11111")
        click(R.id.btn_enter_code)
        var alert: DialogFragment? = null
        // The alert is found by its tag, and its view is non-null only once the dialog has been
        // created; also() keeps the found fragment for the assertion.
        waitFor { (login.supportFragmentManager.findFragmentByTag("AlertErrorDialogFragment") as DialogFragment?).also { alert = it }?.view != null }
        assertEquals(login.getString(R.string.err_code_sent_not_correct), alert!!.requireView().findViewById<TextView>(R.id.txt_error).text.toString())

        type(R.id.edt_code, sent)
        click(R.id.btn_enter_code)
        waitFor { shadowOf(login).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        // removePrefix strips a "Bearer " prefix, if there is one, from the stored token before
        // looking it up among the tokens the server has issued.
        val token = login.getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", "")!!
        assertEquals("9121234567", api.data.tokens[token.removePrefix("Bearer ")]?.phone)
    }

    @Test
    fun aSendThatCannotReachTheServerLetsTheUserSendAgain() {
        click(R.id.btn_enter)
        type(R.id.edt_mobile, "09121234567")
        // With the server stopped the send cannot reach it; the test passes once btn_enter_mobile
        // is enabled again after the failed send.
        api.stop()
        click(R.id.btn_enter_mobile)
        waitFor { login.findViewById<View>(R.id.btn_enter_mobile).isEnabled }
    }

    @Test
    fun thePolicyLinkOpensTheTermsPage() {
        click(R.id.btn_enter)
        click(R.id.txt_policy)
        var web: DialogFragment? = null
        waitFor { (login.supportFragmentManager.findFragmentByTag("WebDialogFragment") as DialogFragment?).also { web = it }?.view != null }
        assertEquals(login.getString(R.string.opt_laws_regulations), web!!.requireView().findViewById<TextView>(R.id.web_title_toolbar).text.toString())
        // The web view's shadow records the last URL loaded into it, so no page has to be fetched.
        assertEquals("https://store.example/pages/policy?from=android", shadowOf(web!!.requireView().findViewById<android.webkit.WebView>(R.id.game_View)).lastLoadedUrl)
    }

    /** What the SMS Retriever sends the app: its action, the status and the text, to holders of its permission. */
    private fun sms(status: Int, text: String? = null) = login.sendBroadcast(
        Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text), SmsRetriever.SEND_PERMISSION
    )

    @Test
    fun theRetrievedSmsFillsTheCodeAndSignsInButATimeoutFillsNothing() {
        click(R.id.btn_enter)
        type(R.id.edt_mobile, "09121234567")
        click(R.id.btn_enter_mobile)
        waitFor { login.findViewById<View>(R.id.layout_code).isShown }
        // A timeout status carries no message, so the code field has to stay empty.
        sms(CommonStatusCodes.TIMEOUT)
        idle()
        assertEquals("", login.findViewById<EditText>(R.id.edt_code).text.toString())

        val sent = api.data.otps.getValue("9121234567")
        // The body holds the code on a line of its own between a prefix line and a trailing line;
        // the activity puts it into edt_code and signs in with it.
        sms(CommonStatusCodes.SUCCESS, "<#> Login code:\n$sent\nAbCdEfGhIjK")
        idle()
        assertEquals(sent, login.findViewById<EditText>(R.id.edt_code).text.toString())
        waitFor { shadowOf(login).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        // The server drops a code once it is used, so a null entry proves that this sign-in
        // consumed it.
        assertEquals(null, api.data.otps["9121234567"])
    }
}
