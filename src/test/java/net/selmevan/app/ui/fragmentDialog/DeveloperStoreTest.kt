/*
 * Drives the owner's developer, web-service, store and financial screens under Robolectric through
 * the OwnerScreens rule, and checks each outcome both on screen and in the server's recorded
 * state: tokens, stores and payment ways in api.business, and gateway payments in api.wallet.
 * Helpers chain open calls from the settings screen, each given a parent screen, a view id and the
 * tag of the fragment expected next. Tests then type, click, poll with waitFor until the
 * asynchronous reply lands, and assert on error texts or server fields. Several tests call
 * api.stop() so the next request fails, then check that the screen can still send again.
 */
package net.selmevan.app.ui.fragmentDialog

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import apiserver.business
import apiserver.wallet
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.adapters.WalletListWaysAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A page's developer and store settings (tokens, web services, auto-collect store and budget) and its payment ways. */
@RunWith(RobolectricTestRunner::class)
class DeveloperStoreTest {
    @get:Rule
    internal val o = OwnerScreens()

    /**
     * Expected messages are read from the app's resources through the rule's activity, so they
     * follow the resource text rather than a literal.
     */
    private fun activityString(id: Int) = o.activity.getString(id)

    /**
     * Every developer or web-service screen in these tests is reached by first opening the dialog
     * tagged OtherSettingsDialogFragment from the settings screen.
     */
    private fun other() = o.open(o.settings(), R.id.layout_developer_settings, "OtherSettingsDialogFragment")

    /** The store's details, opened from the page's web-service settings. */
    private fun store() = o.open(o.open(other(), R.id.layout_developer_web, "OtherWebDialogFragment"), R.id.layout_wallet_settings, "StoreDetailsFragment")

    /** The page's token list, opened from the developer settings, once its empty list has come. */
    private fun tokens() = o.open(o.open(other(), R.id.layout_developer_settings, "DeveloperSettingsDialogFragment"), R.id.layout_communication_key, "MyTokenListDialogFragment")
        .also { with(o) { waitFor { it.view(R.id.view_placeholder).visibility == View.VISIBLE } } }

    @Test
    fun tokenIsMadeListedAndDeleted(): Unit = o.run {
        val tokens = tokens()
        val add = open(tokens, R.id.btn_send, "AddTokenDialogFragment")
        // A value that is not an address is refused before any token exists, and the error shown
        // must equal the app's message for key 422-1.
        add.type(R.id.edt_admin_phone, "not an address")
        add.view(R.id.btn_send_img).performClick()
        assertEquals(message("422-1"), error())
        add.type(R.id.edt_admin_phone, "https://shop.example/notify")
        add.view(R.id.btn_send_img).performClick()
        // The send is asynchronous, so the test waits for the server's list to hold exactly one
        // token before reading index 0.
        waitFor { api.business.tokens.size == 1 }
        val token = api.business.tokens[0]
        // The token string the server issued must show up among the dialog's texts, which proves
        // the list was reloaded after the add.
        waitFor { token.token in texts(tokens.requireView()) }
        tokens.list(R.id.token_list_recycler).row(0).findViewById<View>(R.id.btn_delete).performClick()
        // idle lets the confirmation dialog appear before confirm() answers it; only after that
        // does the server's token list become empty.
        idle()
        confirm()
        waitFor { api.business.tokens.isEmpty() }
    }

    @Test
    fun tokenRequestShowsTheFailureWhenTheServerIsDown(): Unit = o.run {
        val tokens = tokens()
        val add = open(tokens, R.id.btn_send, "AddTokenDialogFragment")
        add.type(R.id.edt_admin_phone, "https://shop.example/notify")
        // The server is stopped after typing, so only the send fails; the assertion checks that
        // some error text is shown, not which text.
        api.stop()
        add.view(R.id.btn_send_img).performClick()
        assertTrue(error().isNotEmpty())
    }

    @Test
    fun webServiceScreensOpenTheTokensAndTheHelp(): Unit = o.run {
        val dev = open(other(), R.id.layout_developer_settings, "DeveloperSettingsDialogFragment")
        val incoming = open(dev, R.id.layout_inbound_web_services, "IncomingWebServiceDialogFragment")
        // The incoming and the outgoing web-service dialogs both lead to the same token list tag.
        open(incoming, R.id.layout_communication_key, "MyTokenListDialogFragment")
        val outgoing = open(dev, R.id.layout_output_web_services, "OutgoingWebServiceDialogFragment")
        open(outgoing, R.id.layout_communication_key, "MyTokenListDialogFragment")
        // The later opens start again from the OtherSettingsDialogFragment found by tag instead of
        // a fresh other() call, because the earlier opens went deeper from dev.
        val web = open(dialog("OtherSettingsDialogFragment"), R.id.layout_developer_web, "OtherWebDialogFragment")
        val about = open(web, R.id.layout_blue_tick, "AboutWebServiceDialogFragment")
        assertTrue(texts(about.requireView()).any { "Use your key to call the web service." in it })
        val gateway = open(dialog("OtherSettingsDialogFragment"), R.id.layout_payment_gateway, "RequestPaymentGatewayDialogFragment")
        assertTrue("Payment gateway" in texts(gateway.requireView()))
    }

    @Test
    fun storeFeedAddressIsSavedAndShownAgain(): Unit = o.run {
        val web = open(other(), R.id.layout_developer_web, "OtherWebDialogFragment")
        val config = open(web, R.id.layout_developer_settings, "ConfigurationDialogFragment")
        // A bare file name is refused with the 422-1 message; only the full address ends up as
        // store 1's xmlUrl.
        config.type(R.id.edt_admin_phone, "feed.xml")
        config.view(R.id.btn_send_img).performClick()
        assertEquals(message("422-1"), error())
        config.type(R.id.edt_admin_phone, "https://shop.example/feed.xml")
        config.view(R.id.btn_send_img).performClick()
        waitFor { api.business.stores[1]?.xmlUrl == "https://shop.example/feed.xml" }
        // Waiting for the configuration tag to leave web's child fragment manager makes the next
        // open build a new instance, whose field must then be filled from the saved store.
        waitFor { web.childFragmentManager.findFragmentByTag("ConfigurationDialogFragment") == null }
        val again = open(web, R.id.layout_developer_settings, "ConfigurationDialogFragment")
        waitFor { again.requireView().findViewById<EditText>(R.id.edt_admin_phone).text.toString() == "https://shop.example/feed.xml" }
    }

    @Test
    fun storeBudgetIsChargedFromTheWallet(): Unit = o.run {
        val store = store()
        // The wallet text starts at 0, so the budget checks below start from an empty budget.
        waitFor { store.requireView().findViewById<android.widget.TextView>(R.id.txt_wallet).text == "0" }
        val charge = open(store, R.id.title_btn_charge, "ChargeStoreFragment")
        // Sending with no amount typed gives the err_your_amount error.
        charge.view(R.id.btn_try_again).performClick()
        idle()
        assertEquals(activityString(R.string.err_your_amount), error())
        charge.type(R.id.edt_amount, "100,000")
        charge.view(R.id.btn_try_again).performClick()
        // an empty rial wallet: the screen says to charge it first
        assertTrue(error("RequestTradingAccountDialogFragment").isNotEmpty())
        // The refused charge left store 1's budget at 0.
        assertEquals(0L, api.business.stores[1]!!.budget)
        // With a balance of 150000, the 100000 card can be paid: afterwards the budget is 100000
        // and the balance is 150000 - 100000 = 50000.
        me().balance = 150000
        val again = open(store, R.id.title_btn_charge, "ChargeStoreFragment")
        again.view(R.id.card_cash_100000).performClick()
        again.view(R.id.btn_try_again).performClick()
        waitFor { api.business.stores[1]!!.budget == 100000L }
        assertEquals(50000L, me().balance)
        waitFor { texts(store.requireView()).any { it.replace(",", "").contains("100000") || it.replace(",", "").contains("10000") } }
    }

    @Test
    fun storeChargeShowsTheFailureWhenTheServerIsDownAndCanBeSentAgain(): Unit = o.run {
        val store = store()
        val charge = open(store, R.id.title_btn_charge, "ChargeStoreFragment")
        charge.type(R.id.edt_amount, "100,000")
        api.stop()
        // After a network failure the button must be enabled again and animation_view_1 gone, so
        // the user can resend.
        charge.view(R.id.btn_try_again).performClick()
        assertTrue(error().isNotEmpty())
        assertTrue(charge.view(R.id.btn_try_again).isEnabled)
        assertEquals(View.GONE, charge.view(R.id.animation_view_1).visibility)
    }

    @Test
    fun storeChargeTheServerRefusesCanBeSentAgain(): Unit = o.run {
        val store = store()
        val charge = open(store, R.id.title_btn_charge, "ChargeStoreFragment")
        // An amount of 0 is refused with the 422-1 message, and the screen must then be back in
        // the same resendable state as after a network failure.
        charge.type(R.id.edt_amount, "0")
        charge.view(R.id.btn_try_again).performClick()
        assertEquals(message("422-1"), error())
        assertTrue(charge.view(R.id.btn_try_again).isEnabled)
        assertEquals(View.GONE, charge.view(R.id.animation_view_1).visibility)
    }

    @Test
    fun storeChargeClosedBeforeTheServersRefusalArrives(): Unit = o.run {
        val store = store()
        // The cast to ChargeStoreFragment gives access to paramCharge, which is read after the
        // dismiss.
        val charge = open(store, R.id.title_btn_charge, "ChargeStoreFragment") as ChargeStoreFragment
        charge.type(R.id.edt_amount, "100,000")   // more than the empty rial wallet holds: refused with 400
        charge.view(R.id.btn_try_again).performClick()
        charge.dismiss(); store.childFragmentManager.executePendingTransactions()   // closed before the reply comes
        waitFor { charge.paramCharge == true }   // the refusal has come
    }

    @Test
    fun largeRialAmountIsChargedExactly(): Unit = o.run {
        val store = store()
        val charge = open(store, R.id.title_btn_charge, "ChargeStoreFragment")
        charge.type(R.id.edt_amount, "20,000,001")
        // The amount is typed with grouping commas; the checks below expect exactly 20_000_001L,
        // so the text must be read as that whole number.
        charge.view(R.id.btn_try_again).performClick()
        // closing the alert charges the empty rial wallet with the amount
        error("RequestTradingAccountDialogFragment")
        // Comparing the map's values as a list requires exactly one gateway payment, and its
        // second value must be the full amount.
        waitFor { api.wallet.gatewayPayments.values.map { it.second } == listOf(20_000_001L) }
        // With the balance equal to the amount, the second attempt charges the store's budget
        // directly to 20_000_001.
        me().balance = 20_000_001
        val again = open(store, R.id.title_btn_charge, "ChargeStoreFragment")
        again.type(R.id.edt_amount, "20,000,001")
        again.view(R.id.btn_try_again).performClick()
        waitFor { api.business.stores[1]!!.budget == 20_000_001L }
    }

    @Test
    fun paymentWayIsTurnedOnThroughItsRulesAndOffAgain(): Unit = o.run {
        val financial = open(settings(), R.id.layout_financial_settings, "FinancialDialogFragment")
        val ways = financial.list(R.id.wallet_list_recycler)
        // Rows are addressed by position, so the test first waits for all three payment ways to
        // load.
        waitFor { ways.adapter?.itemCount == 3 }
        // the rial way can't be turned off
        AppTest.clickable(ways.row(0))!!.performClick()
        idle()
        // Tapping row 0 yields only an error text and opens no rules dialog.
        assertTrue(error().isNotEmpty())
        // Tapping row 1 opens the rules dialog; accepting it stores ways {1, 2} for page 1.
        AppTest.clickable(ways.row(1))!!.performClick()
        idle()
        val rule = dialog("RequestWalletRuleDialogFragment")
        rule.view(R.id.btn_try_again).performClick()
        waitFor { api.business.paymentWays[1] == setOf(1, 2) }
        // the rules dialog closes and the list is read again; the tap flipped the old row's box itself, so the wait is for the new list
        waitFor { synchronized(api) { api.calls.count { it == "GET page/payment_ways/1" } } == 2 }
        // Waiting on the adapter's item after the second GET makes the checkbox read below come
        // from the reloaded row.
        waitFor { (ways.adapter as WalletListWaysAdapter).getItem(1).isChecked == true }
        assertTrue(ways.row(1).findViewById<CheckBox>(R.id.checked_policy).isChecked)
        // A second tap on the same row turns the way off, leaving page 1 with only way 1 and the
        // box unchecked.
        AppTest.clickable(ways.row(1))!!.performClick()
        waitFor { api.business.paymentWays[1] == setOf(1) }
        assertFalse(ways.row(1).findViewById<CheckBox>(R.id.checked_policy).isChecked)
    }
}
