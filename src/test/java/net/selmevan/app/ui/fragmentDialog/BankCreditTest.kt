/*
 * Robolectric tests that drive MainActivity against the ApiServer through the bank account
 * request, sheba registration, the credit inquiry with its one-time code, the contract list and
 * the direct debit round trip. Each test seeds the server's bank and profile state, calls start()
 * to build a MainActivity and wait for its start-up reads, then taps through nested dialogs, each
 * found by its tag in its parent's child fragment manager. Assertions check both the views and the
 * server's recorded state. Util holds static values that outlive an activity, so start() clears
 * the ones it waits on, and some tests set others directly to stand in for a step.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import apiserver.Inquiry
import apiserver.addBankAccount
import apiserver.bank
import apiserver.profileOf
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.fragment.ItemSliderBanerFragment
import net.selmevan.app.ui.fragment.MenuFragment
import net.selmevan.app.ui.fragment.RequestCreditRuleFragment
import net.selmevan.app.ui.fragment.WalletFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The bank account (Melal) request and its sheba from the home banner; the credit inquiry, contracts and direct debit. */
@RunWith(RobolectricTestRunner::class)
class BankCreditTest {
    /**
     * Fresh per test from AppTest.server(); every request the app makes lands here, and its data
     * and bank maps are read back in assertions.
     */
    private lateinit var api: ApiServer
    /**
     * Every controller that start() built, so tearDown can close each one, including the earlier
     * activities of tests that start more than once.
     */
    private val started = ArrayList<ActivityController<MainActivity>>()
    private lateinit var activity: MainActivity
    private val fm get() = activity.supportFragmentManager
    /**
     * Passed with the IR prefix to addBankAccount and compared in full against stored accounts;
     * typed into the form without the prefix, which the field then groups for display.
     */
    private val sheba = "IR050750000000001234567890"   // a sheba whose check digits hold

    @Before
    fun setUp() {
        // Set up before signIn so the signed-in user and the two extra banners live on the same
        // server.
        api = AppTest.server()
        // Appends two banner images to the server's list; the bank banner that bankBanner() taps
        // is then found at slider index 3.
        api.data.banners += listOf("banner3.png", "bank.png")
        AppTest.signIn(api)
        AppTest.online()
        // a user whose identity is confirmed: name, national code and birth date given
        me().username = "Sara"
        // identityStatus and nationalStatus 3 are the values the tests treat as confirmed; tests
        // that need an unchecked identity set 0 before calling start().
        api.profileOf(me()).apply { identityStatus = 3; nationalStatus = 3; nationalCode = "0012345678"; birthDate = "1990-05-21" }
    }

    /** Closes the activities (and the OTP screen's timers with them), then the stand-in. */
    @After
    fun tearDown() {
        // Skips activities already destroyed, and runCatching keeps one failing teardown from
        // stopping the rest, so the server is always stopped afterwards.
        started.forEach { if (!it.get().isDestroyed) runCatching { it.pause().stop().destroy() } }
        api.stop()
    }

    /**
     * The single signed-in user; the tests assume the server holds only this user.
     */
    private fun me() = api.data.users.values.first()

    /** Starts MainActivity (with [link]), once its start-up reads are in. */
    private fun start(link: String? = null) {
        // Clearing both values means the wait below only passes once this activity's own start-up
        // reads have filled them, not values left over from an earlier start in the same test.
        Util.userId = null
        Util.melalStatus = null
        // With a link the activity is started by an ACTION_VIEW intent, as the bank's return link
        // would start it; otherwise the intent is null and Robolectric uses a default one.
        val controller = Robolectric.buildActivity(MainActivity::class.java, link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }).setup()
        started += controller
        activity = controller.get()
        // Polls until the user id and the Melal status have both been read from the server.
        waitFor { Util.userId != null && Util.melalStatus != null }
    }

    /** Taps the home tab's bank account banner (the slider's fourth, position 4), whose dialogs follow the Melal status. */
    private fun bankBanner(): ItemSliderBanerFragment {
        val slider = activity.findViewById<ViewPager2>(R.id.sliderView)
        // The slider's adapter fills asynchronously, so the tap waits for all four pages.
        waitFor { slider.adapter?.itemCount == 4 }
        // Jumps without smooth scrolling so the page at index 3 is created right away, and
        // idle(100) lets it attach.
        slider.setCurrentItem(3, false)
        idle(100)
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which
        // equals the position here, so "f3" is the page just shown.
        val banner = fm.fragments.filterIsInstance<ItemSliderBanerFragment>().first { it.tag == "f3" }
        click(banner.requireView(), R.id.slider_img)
        return banner
    }

    /**
     * idle() after the click lets posted work and fragment transactions run before the caller
     * looks for the next dialog.
     */
    private fun click(v: View, id: Int) { v.findViewById<View>(id).performClick(); idle() }

    /**
     * Collects every text of the error dialog in the given manager, which defaults to the
     * activity's own, so an assertion can look for one message among them.
     */
    private fun alertText(manager: FragmentManager = fm): List<String> = texts(shown<AlertErrorDialogFragment>(manager, "AlertErrorDialogFragment").requireView())

    @Test
    fun bankAccountRequestPassesRulesAndIdentityAndTheNextStartShowsTheSuccessCard() {
        api.profileOf(me()).identityStatus = 0   // identity not yet checked: the intro asks for it first
        start()
        bankBanner()
        val intro = shown<RequestAccountBankDialogFragment>(fm, "RequestAccountBankDialogFragment")
        // With identity unchecked, the first tap shows an alert and the national-code dialog
        // inside the intro rather than the rules.
        click(intro.requireView(), R.id.btn_try_again)
        shown<AlertErrorDialogFragment>(intro.childFragmentManager, "AlertErrorDialogFragment").dismiss()
        idle()
        shown<NationalCodeAuthenticationDialogFragment>(intro.childFragmentManager, "NationalCodeAuthenticationDialogFragment").dismiss()
        idle()
        // Proves the rules never opened while the identity was unchecked.
        assertNull(intro.childFragmentManager.findFragmentByTag("RequestAccountBankRuleDialogFragment"))

        Util.identityStatus = 3   // as a confirmed national-code check leaves it
        click(intro.requireView(), R.id.btn_try_again)
        val rules = shown<RequestAccountBankRuleDialogFragment>(intro.childFragmentManager, "RequestAccountBankRuleDialogFragment")
        val next = rules.requireView().findViewById<View>(R.id.btn_try_again)
        // The rules' next button stays disabled until the policy box is ticked.
        assertFalse(next.isEnabled)
        click(rules.requireView(), R.id.checked_policy)
        assertTrue(next.isEnabled)
        next.performClick()
        idle()
        val auth = shown<RequestAccountBankAuthenticationDialogFragment>(rules.childFragmentManager, "RequestAccountBankAuthenticationDialogFragment")
        val shownTexts = texts(auth.requireView())
        // The confirm screen shows the profile's name, phone and national code, and the birth date
        // converted from the profile's ISO form to the Solar Hijri calendar.
        assertTrue(shownTexts.containsAll(listOf("Sara", "09120000000", "0012345678", "31 Ordibehesht 1369")))
        click(auth.requireView(), R.id.btn_try_again)
        shown<RequestAccountBankSuccessDialogFragment>(auth.childFragmentManager, "RequestAccountBankSuccessDialogFragment")
        // The server records Melal status 3 for this user once the request is sent.
        assertEquals(3, api.bank.melal[me().id])

        // A second activity with fresh start-up reads, which must pick up status 3 from the
        // server.
        start()
        assertEquals(3, Util.melalStatus)
        // With status 3 the banner goes straight to the success card instead of the intro.
        shown<RequestAccountBankSuccessDialogFragment>(bankBanner().childFragmentManager, "RequestAccountBankSuccessDialogFragment")
    }

    @Test
    fun shebaOfTheRequestedAccountIsCheckedAndTheAccountIsThenShownFromTheList() {
        start()
        // no account yet: the account screen shows the server's not-found through the dictionary
        AccountBankDialogFragment().show(fm, "AccountBankDialogFragment")
        idle()
        // The server's not-found answer is shown as the dictionary entry under key "404-1" in
        // Util.laJson, not as raw server text.
        assertTrue(Util.laJson!!.getString("404-1") in alertText())
        fm.findFragmentByTag("AlertErrorDialogFragment")!!.let { (it as AlertErrorDialogFragment).dismiss() }
        (fm.findFragmentByTag("AccountBankDialogFragment") as AccountBankDialogFragment).dismiss()
        idle()

        // Marks the account as requested on the server, so the next start opens the success card.
        api.bank.melal[me().id] = 3
        start()
        val card = shown<RequestAccountBankSuccessDialogFragment>(bankBanner().childFragmentManager, "RequestAccountBankSuccessDialogFragment")
        click(card.requireView(), R.id.btn_try_again)   // the account is opened on the bank's site
        // The first started activity after the tap is the external browser intent with the bank's
        // account-opening URL.
        assertEquals("https://openaccount.melalbank.ir/", shadowOf(activity.application).nextStartedActivity.dataString)
        click(card.requireView(), R.id.btn_my_sheba)
        val verify = shown<VerificationBankingInformationDialogFragment>(card.childFragmentManager, "VerificationBankingInformationDialogFragment")
        val v = verify.requireView()
        val field = v.findViewById<EditText>(R.id.txt_card_number)
        // too short: the field's own check, nothing is sent
        field.setText("0507500")
        click(v, R.id.btn_send_img)
        // A seven-character input fails the field's local length check, which shows an error on
        // the field itself.
        assertEquals(activity.getString(R.string.err_shaba_number_correctly), field.error.toString())
        // api.calls logs each request as method plus path, so the inquiry's absence proves nothing
        // was sent.
        assertFalse("POST bank_account/melal_sheba_inquiry" in api.calls)
        // wrong check digits: the server's error through the dictionary, and the button comes back
        field.setText("06" + sheba.substring(4))
        click(v, R.id.btn_send_img)
        waitFor { fm.findFragmentByTag("AlertErrorDialogFragment") != null }
        assertTrue(Util.laJson!!.getString("400-1") in alertText())
        // The send button is hidden while the request runs and must come back visible after the
        // failure so the user can try again.
        waitFor { v.findViewById<View>(R.id.btn_send_img).visibility == View.VISIBLE }
        (fm.findFragmentByTag("AlertErrorDialogFragment") as AlertErrorDialogFragment).dismiss()
        idle()

        // Typed without the IR prefix; the field groups it for display, 24 digits as 2 then fives
        // groups of 4 and a final 2, as the next line asserts.
        field.setText(sheba.substring(2))
        assertEquals("05 0750 0000 0000 1234 5678 90", field.text.toString())
        click(v, R.id.btn_send_img)
        waitFor { fm.findFragmentByTag("AlertErrorDialogFragment") != null }
        assertTrue(activity.getString(R.string.err_information_successfully_registered) in alertText())
        // After a successful inquiry the form reveals the bank details section.
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.show_bank).visibility)
        // The server stored exactly one account for the user, holding the full sheba with its
        // prefix.
        assertEquals(listOf(sheba), api.bank.accounts[me().id]!!.map { it["sheba_number"] })
        // Registering the sheba moves the Melal status from 3 to 2.
        assertEquals(2, api.bank.melal[me().id])
        (fm.findFragmentByTag("AlertErrorDialogFragment") as AlertErrorDialogFragment).dismiss()   // closing the alert closes the form
        idle()
        // The verification form is gone from the card's child manager once the alert is closed.
        assertNull(card.childFragmentManager.findFragmentByTag("VerificationBankingInformationDialogFragment"))

        // the next start knows the card and the open account, which the banner now shows
        start()
        // bankCardStatus is read during start-up and reflects the account just stored.
        assertTrue(Util.bankCardStatus!!)
        val account = shown<AccountBankDialogFragment>(bankBanner().childFragmentManager, "AccountBankDialogFragment").requireView()
        waitFor { account.findViewById<TextView>(R.id.edt_shaba).text.toString() == sheba }
        assertEquals("Melal(مینی‌کارت)", account.findViewById<TextView>(R.id.edt_bank).text.toString())
        // The account number shown is the last 13 characters with leading zeros dropped:
        // "0001234567890" trims to "1234567890".
        assertEquals("750000000001234567890".takeLast(13).trimStart('0'), account.findViewById<TextView>(R.id.edt_bank_number).text.toString())
    }

    /** A user with a confirmed card, two invited friends and a confirmed identity: the credit checklist, from the wallet screen's credit tile. */
    private fun checklist(): RequestCreditDialogFragment {
        // A stored account makes the bank card step of the checklist count as done.
        api.addBankAccount(me(), sheba)
        start()
        // Set after start() returns, before the checklist is opened and reads it, so the invite
        // step counts as done.
        Util.identifierCount = 2
        MenuFragment().show(fm, "MenuFragment")
        idle()
        val menu = shown<MenuFragment>(fm, "MenuFragment")
        // The wallets row of the menu opens WalletFragment inside the menu's child manager.
        click(menu.requireView(), R.id.layout_wallets)
        // page_3 is the credit tile that opens the credit rules.
        click(shown<WalletFragment>(menu.childFragmentManager, "WalletFragment").requireView(), R.id.page_3)
        val rules = shown<RequestCreditRuleDialogFragment>(fm, "RequestCreditRuleDialogFragment")
        click(rules.requireView(), R.id.btn_try_again)
        val credit = shown<RequestCreditDialogFragment>(rules.childFragmentManager, "RequestCreditDialogFragment")
        // Taps on the bank credit row only work once the checklist has attached its listener, so
        // callers wait for that before tapping.
        waitFor { credit.requireView().findViewById<View>(R.id.layout_bank_credit).hasOnClickListeners() }
        return credit
    }

    @Test
    fun creditInquiryRefusesAWrongCodeThenShowsTheBanksResultAndOpensTheChecklist() {
        val credit = checklist()
        val next = credit.requireView().findViewById<View>(R.id.btn_try_again)
        // Without a confirmed inquiry on the server, the checklist's next button stays disabled.
        assertFalse(next.isEnabled)   // no inquiry yet
        click(credit.requireView(), R.id.layout_bank_credit)
        val rules = shown<RequestBankRuleDialogFragment>(credit.childFragmentManager, "RequestBankRuleDialogFragment")
        click(rules.requireView(), R.id.checked_policy)
        click(rules.requireView(), R.id.btn_try_again)
        // Accepting the bank's rules opens the code screen and makes the server start one inquiry
        // that holds the expected code.
        val otp = shown<RequestBankOtpDialogFragment>(rules.childFragmentManager, "RequestBankOtpDialogFragment")
        val v = otp.requireView()
        // The code screen lists the user's name, phone and national code.
        assertTrue(texts(v).containsAll(listOf("Sara", "09120000000", "0012345678")))
        val sent = api.bank.inquiries.single()
        val code = v.findViewById<EditText>(R.id.edt_code)
        // Picks whichever of two codes differs from the one the server sent, so the first attempt
        // is always wrong.
        code.setText(if (sent.code == "11111") "22222" else "11111")
        click(v, R.id.btn_try_again)
        waitFor { fm.findFragmentByTag("AlertErrorDialogFragment") != null }
        // A wrong code is answered with the dictionary's "400-2" message.
        assertTrue(Util.laJson!!.getString("400-2") in alertText())
        (fm.findFragmentByTag("AlertErrorDialogFragment") as AlertErrorDialogFragment).dismiss()

        code.setText(sent.code)
        click(v, R.id.btn_try_again)
        val awaiting = activity.getString(R.string.msg_awaiting_approval_central_bank)
        // An accepted code marks the server's inquiry confirmed, and the timer text changes to the
        // awaiting-approval message while the result is pending.
        waitFor { sent.confirmed && v.findViewById<TextView>(R.id.txt_time).text.toString() == awaiting }
        idle(30000)   // the result is read 30 s after the code is accepted
        val result = shown<RequestBankResponseDialogFragment>(otp.childFragmentManager, "RequestBankResponseDialogFragment")
        // The result screen shows the grade and score together as "B - 650".
        waitFor { "B - 650" in texts(result.requireView()) }
        // The credit amount is formatted with grouping commas and followed by a currency unit.
        assertTrue("65,000,000 \u0631\u064a\u0627\u0644" in texts(result.requireView()))

        // closing the result closes the inquiry screens; the checklist reads the status again and may go on
        click(result.requireView(), R.id.btn_back)
        // Closing the result makes the checklist read its status again; a confirmed inquiry
        // enables next.
        waitFor { next.isEnabled }
        // The score from the inquiry is kept in Util.mScore.
        assertEquals(650, Util.mScore)
        // the row now shows the result straight away
        click(credit.requireView(), R.id.layout_bank_credit)
        // With a result already on record, the bank credit row opens the result screen directly
        // instead of the rules.
        shown<RequestBankResponseDialogFragment>(credit.childFragmentManager, "RequestBankResponseDialogFragment")
    }

    @Test
    fun identityConfirmedAsTheLastStepEnablesTheChecklistsNext() {
        api.profileOf(me()).identityStatus = 0
        // A confirmed inquiry seeded before the checklist opens, so the bank credit step is
        // already done.
        api.bank.inquiries += Inquiry(1, 1, "12345").apply { confirmed = true }
        val credit = checklist()
        val next = credit.requireView().findViewById<View>(R.id.btn_try_again)
        assertFalse(next.isEnabled)   // every step but the identity is done
        api.profileOf(me()).identityStatus = 3   // the check is confirmed meanwhile; the national-code row reads it
        click(credit.requireView(), R.id.layout_national_code)
        // Tapping the row re-reads the identity status from the server into Util.
        waitFor { Util.identityStatus == 3 }
        shown<NationalCodeAuthenticationDialogFragment>(credit.childFragmentManager, "NationalCodeAuthenticationDialogFragment").dismiss()
        idle()
        // Closing the national-code dialog re-checks every step, and the confirmed identity
        // enables next.
        assertTrue(next.isEnabled)
    }

    @Test
    fun contractWithinTheScoreEnablesDirectDebitAtTheBankWhoseReturnLinkShowsTheCredit() {
        // A seeded confirmed inquiry lets the checklist enable next without going through the code
        // screen.
        api.bank.inquiries += Inquiry(1, 1, "12345").apply { confirmed = true }
        val credit = checklist()
        val next = credit.requireView().findViewById<View>(R.id.btn_try_again)
        waitFor { next.isEnabled }
        next.performClick()
        idle()
        val contracts = shown<RequestCreditContractDialogFragment>(credit.childFragmentManager, "RequestCreditContractDialogFragment")
        val list = contracts.requireView().findViewById<RecyclerView>(R.id.credit_recycler)
        // The contract list fills asynchronously, so the test waits for its adapter before
        // counting rows.
        waitFor { list.adapter != null }
        assertEquals(1, list.adapter!!.itemCount)   // the 800-point contract is above a 650 score
        // Gives the list time to lay out its row so getChildAt(0) is not null.
        idle(100)
        click(list.getChildAt(0), R.id.view_parent)
        val debit = shown<RequestCreditDirectDebitDialogFragment>(contracts.childFragmentManager, "RequestCreditDirectDebitDialogFragment")
        // The chosen contract's amount appears on the direct debit screen with grouping commas.
        assertTrue("50,000,000" in texts(debit.requireView()))
        click(debit.requireView(), R.id.checked_policy)
        click(debit.requireView(), R.id.btn_try_again)
        // The debit button starts the bank's page and finishes MainActivity.
        waitFor { activity.isFinishing }
        val bankPage = shadowOf(activity).nextStartedActivity
        val token = api.bank.debits.single().token
        // The bank page URL is the server's base URL plus "debit/bank/" and the token of the
        // single debit the server created.
        assertEquals(api.url + "debit/bank/" + token, bankPage.dataString)

        // the bank sends the user back with the debit's token
        start("app://debit.paygate.example?status=true&token=$token")
        val granted = shown<RequestCreditSuccessDialogFragment>(fm, "RequestCreditSuccessDialogFragment").requireView()
        // The code shown is "DD" followed by the first six characters of the token in upper case.
        assertEquals("DD" + token.take(6).uppercase(), granted.findViewById<TextView>(R.id.discount_code_debit).text.toString())
        // The daily withdrawal limit is shown with grouping commas.
        assertEquals("500,000", granted.findViewById<TextView>(R.id.withdraw_daily).text.toString())
        click(granted, R.id.btn_try_again)   // back to a fresh main screen
        assertTrue(activity.isFinishing)
        // The button finishes this activity and starts a new MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // a refused debit comes back with status false: no read, the not-granted message
        Util.intentView = true   // as the debit button sets it before the bank's page
        start("app://debit.paygate.example?status=false&token=$token")
        // With status=false the app shows the not-granted message from the string resources rather
        // than reading the credit.
        assertTrue(activity.getString(R.string.msg_desired_credit_not_granted) in alertText())
    }

    @Test
    fun scoreBelowEveryContractShowsTheContractErrorInsteadOfAnEmptyList() {
        // Gives user 1 a score of 350, below every contract the server offers.
        api.bank.scores[1] = 350
        api.bank.inquiries += Inquiry(1, 1, "12345").apply { confirmed = true }
        val credit = checklist()
        val next = credit.requireView().findViewById<View>(R.id.btn_try_again)
        waitFor { next.isEnabled }
        next.performClick()
        idle()
        waitFor { fm.findFragmentByTag("AlertErrorDialogFragment") != null }
        // When no contract fits the score, the contract error names the user, formatted from the
        // string resource with "Sara".
        assertTrue(activity.getString(R.string.msg_contract_error, "Sara") in alertText())
    }

    @Test
    fun creditRulesPageOpensTheChecklist() {
        start()
        val page = RequestCreditRuleFragment()
        // commitNow attaches the page to the content view synchronously, so requireView works on
        // the next line.
        fm.beginTransaction().add(android.R.id.content, page).commitNow()
        click(page.requireView(), R.id.btn_try_again)
        shown<RequestCreditDialogFragment>(page.childFragmentManager, "RequestCreditDialogFragment")
    }
}
