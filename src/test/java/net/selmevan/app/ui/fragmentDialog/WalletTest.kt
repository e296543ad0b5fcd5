package net.selmevan.app.ui.fragmentDialog

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.Refund
import apiserver.TEHRAN
import apiserver.addBankAccount
import apiserver.move
import apiserver.persian
import apiserver.wallet
import apiserver.walletsOf
import java.net.URL
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.clickable
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.activities.CallBackActivity
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.fragment.MenuFragment
import net.selmevan.app.ui.fragment.WalletFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Wallets: the hub and its logs, charging, charge codes, settlements, wallet details, receiving and QR pay. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @get:Rule
    internal val o = WalletScreens()

    @Before
    fun setUp() {
        Util.bankCardStatus = true
        o.api.addBankAccount(o.me(), "IR050750000000001234567890")   // the account settlements go to
    }

    private fun rial() = o.api.walletsOf(o.me()).first { it.typeId == 1 }

    /** The side menu's wallets item, as a user opens it. */
    private fun openWallets(): WalletFragment {
        val menu = o.show(MenuFragment())
        o.click(menu, R.id.layout_wallets)
        return shown(menu.childFragmentManager, "WalletFragment")
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** Taps the row of [list] (in [host]) that shows a text holding [text]. */
    private fun tapRow(host: DialogFragment, list: Int, text: String) {
        val rv = host.requireView().findViewById<RecyclerView>(list)
        waitFor { texts(host.requireView()).any { text in it } }
        clickable(rows(rv).first { row -> texts(row).any { text in it } })!!.performClick()
        idle()
    }

    /** My wallets (as the profile's wallets item opens it), then the details of the wallet titled [title]. */
    private fun openDetails(title: String): WalletDetailsFragment {
        val mine = o.show(MyWalletDialogFragment())
        tapRow(mine, R.id.wallet_list_recycler, title)
        return o.find("WalletDetailsFragment")
    }

    @Test
    fun walletHubShowsBalanceAndLogsWhoseRowOpensDetails(): Unit = o.run {
        api.move(rial(), 150000.0, "Gift from a friend")
        val hub = openWallets()
        waitFor { "150,000" in texts(hub.requireView()) }
        val list = hub.requireView().findViewById<RecyclerView>(R.id.transaction_list_recycler)
        waitFor { list.adapter?.itemCount == 1 && rows(list.also { texts(hub.requireView()) }).isNotEmpty() }
        clickable(rows(list).first())!!.performClick()
        idle()
        val detail = shown<TransactionDetailFragment>(fm, "TransactionDetailFragment")
        assertTrue("Gift from a friend" in texts(detail.requireView()))
    }

    @Test
    fun chargeOpensTheGatewayPageWhichPaysIntoTheWallet(): Unit = o.run {
        val hub = openWallets()
        waitFor { Util.rialyData != null && hub.requireView().findViewById<TextView>(R.id.wallet_price).text == "0" }
        click(hub, R.id.btn_set)
        val charge = shown<ChargeWalletFragment>(fm, "ChargeWalletFragment")
        click(charge, R.id.btn_try_again)                                     // nothing typed
        val alert = shown<AlertErrorDialogFragment>(fm, "AlertErrorDialogFragment")
        assertTrue(activity.getString(R.string.err_your_amount) in texts(alert.requireView()))
        assertFalse(api.calls.any { it.endsWith("charge_wallet") })
        alert.dismiss()
        charge.requireView().findViewById<EditText>(R.id.edt_amount).setText("50000")
        click(charge, R.id.btn_try_again)
        waitFor { activity.isFinishing }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("paid", URL(page.dataString).readText())                // the user pays on the gateway's page
        assertEquals(50000L, me().balance)
    }

    @Test
    fun chargeCodeRefusesAWrongCodeAndAddsTheRightOnesAmount(): Unit = o.run {
        api.wallet.chargeCodes["GIFT-1234"] = 20000
        val hub = openWallets()
        click(hub, R.id.page_5)
        val code = shown<ChargeCodeWalletFragment>(fm, "ChargeCodeWalletFragment")
        val field = code.requireView().findViewById<EditText>(R.id.edt_amount)
        click(code, R.id.btn_try_again)
        assertEquals(activity.getString(R.string.err_enter_gift_code), field.error)
        field.setText("GIFT-0000")
        click(code, R.id.btn_try_again)
        val alert = shown<AlertErrorDialogFragment>(code.childFragmentManager, "AlertErrorDialogFragment")
        assertTrue(Util.laJson!!.getString("400-2") in texts(alert.requireView()))
        field.setText("GIFT-1234")
        click(code, R.id.btn_try_again)
        waitFor { activity.isFinishing }
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(api.wallet.chargeCodes.isEmpty())
        // the home screen it reopens shows the rial wallet with the code's amount
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        waitFor { main.supportFragmentManager.findFragmentByTag("WalletDetailsFragment")?.view != null }
        val details = main.supportFragmentManager.findFragmentByTag("WalletDetailsFragment") as WalletDetailsFragment
        waitFor { "Charge code" in texts(details.requireView()) }
        assertEquals("20,000", details.requireView().findViewById<TextView>(R.id.txt_wallet).text.toString())
    }

    @Test
    fun settlementRequestTakesTheAmountAndIsListed(): Unit = o.run {
        api.move(rial(), 300000.0, "Sale")
        val hub = openWallets()
        waitFor { "300,000" in texts(hub.requireView()) }
        click(hub, R.id.btn_settlement)
        val checkout = shown<CheckoutDialogFragment>(hub.childFragmentManager, "CheckoutDialogFragment")
        waitFor { "GET settlement/list" in api.calls }
        click(checkout, R.id.btn_send)
        val request = shown<CheckoutRequestDialogFragment>(checkout.childFragmentManager, "checkoutRequestDialogFragment")
        val discount = request.requireView().findViewById<TextView>(R.id.btn_discount)
        waitFor { discount.isEnabled }                                       // the balance less the wage is above the minimum
        discount.performClick()
        assertEquals("295,000", request.requireView().findViewById<EditText>(R.id.edt_price).text.toString())
        request.requireView().findViewById<EditText>(R.id.edt_price).setText("50000")
        click(request, R.id.btn_send)                                       // below the minimum: the server refuses
        val refused = shown<AlertErrorDialogFragment>(request.childFragmentManager, "AlertErrorDialogFragment")
        assertTrue(Util.laJson!!.getString("400-1") in texts(refused.requireView()))
        refused.dismiss()
        request.requireView().findViewById<EditText>(R.id.edt_price).setText("200000")
        click(request, R.id.btn_send)
        shown<AlertErrorDialogFragment>(fm, "AlertErrorDialogFragment")
        assertEquals(95000L, me().balance)
        assertEquals(listOf(200000L), api.wallet.settlements.map { it.amount })
    }

    @Test
    fun activatingAWalletTypeAddsItToMyWallets(): Unit = o.run {
        val mine = show(MyWalletDialogFragment())
        val list = mine.requireView().findViewById<RecyclerView>(R.id.wallet_list_recycler)
        waitFor { list.adapter?.itemCount == 2 }                               // rial and mini-coin
        click(mine, R.id.btn_send)
        val types = find<WalletListActivationFragment>("WalletListActivationFragment")
        waitFor { "Credit wallet" in texts(types.requireView()) }
        assertTrue(activity.getString(R.string.sts_active_wallet) in texts(types.requireView()))
        tapRow(types, R.id.active_wallet_recycler, "Credit wallet")
        waitFor { activity.getString(R.string.sts_wallet_activation) !in texts(types.requireView()) }   // the app has its reply: the row reads active
        types.dismiss()                                                        // closing the types reloads my wallets
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals(listOf(1, 3, 2), api.walletsOf(me()).map { it.typeId })
    }

    @Test
    fun rialWalletDetailsShowBalanceAndOpenTheChargeMenu(): Unit = o.run {
        api.move(rial(), 80000.0, "Sale")
        val details = openDetails("Rial wallet")
        waitFor { "Sale" in texts(details.requireView()) }
        assertEquals("80,000", details.requireView().findViewById<TextView>(R.id.txt_wallet).text.toString())
        click(details, R.id.constraintLayout12)
        val menu = find<ChargeWalletManagerDialogFragment>("ChargeWalletManagerDialogFragment")
        click(menu, R.id.layout_charge_bank)
        val charge = find<ChargeWalletFragment>("ChargeWalletFragment")
        assertEquals(activity.getString(R.string.title_rial_price, "80,000"), charge.requireView().findViewById<TextView>(R.id.edt_name).text.toString())
    }

    @Test
    fun myWalletsListAMiniCoinBalanceMadeOfTwoSmallPrizes(): Unit = o.run {
        api.move(coins(), 0.1, "Quiz prize")
        api.move(coins(), 0.2, "Quiz prize")                                  // 0.30000000000000004 coins
        val mine = show(MyWalletDialogFragment())
        val list = mine.requireView().findViewById<RecyclerView>(R.id.wallet_list_recycler)
        waitFor { list.adapter?.itemCount == 2 }
        val coinRow = rows(list.also { texts(mine.requireView()) }).first { "Mini-coin" in texts(it) }
        assertEquals("0.30000000", coinRow.findViewById<TextView>(R.id.txt_description).text.toString())
    }

    @Test
    fun miniCoinWalletReceivesByItsCodeAndBuysCoinsWithRial(): Unit = o.run {
        api.move(rial(), 15000.0, "Sale")
        val details = openDetails("Mini-coin")
        click(details, R.id.title_btn_clearing)
        val receive = find<ReceiveWalletManagerDialogFragment>("ReceiveDialogFragment")
        click(receive, R.id.layout_charge_bank)
        val code = receive.childFragmentManager.findFragmentByTag("ReceiveDialogFragment") as ReceiveDialogFragment
        waitFor { code.view != null }
        assertEquals("${coins().id}", code.requireView().findViewById<TextView>(R.id.txt_code_serial).text.toString())
        code.dismiss(); idle()
        waitFor { Util.mChangeRate != null }
        click(receive, R.id.layout_charge_credit)
        val buy = find<ReceiveMiniCoinRialyDialogFragment>("ReceiveMiniCoinRialyDialogFragment")
        val count = buy.requireView().findViewById<EditText>(R.id.txt_wallet)
        count.setText("20")                                                    // 20,000 rials: more than the wallet holds
        click(buy, R.id.btn_try_again)
        var alert = find<AlertErrorDialogFragment>("AlertErrorDialogFragment")
        assertTrue(Util.laJson!!.getString("400-5") in texts(alert.requireView()))
        alert.dismiss(); idle()
        count.setText("12")
        click(buy, R.id.btn_try_again)
        waitFor { api.calls.count { it == "POST wallet/mini_coin/buy" } == 2 }
        alert = find("AlertErrorDialogFragment")
        assertTrue(texts(alert.requireView()).any { "12" in it })
        assertEquals(3000L, me().balance)
        assertEquals(12.0, api.wallet.wallets.first { it.id == coins().id }.balance, 0.0)
    }

    @Test
    fun qrPayTransfersToTheCodesWalletAndShowsTheVoucher(): Unit = o.run {
        api.data.login("9120000009")
        val shop = api.data.users["9120000009"]!!
        shop.username = "Corner shop"
        api.move(rial(), 100000.0, "Sale")
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        val details = openDetails("Rial wallet")
        click(details, R.id.payment_fab)
        val pay = find<PaymentDialogFragment>("PaymentDialogFragment")
        val code = pay.requireView().findViewById<EditText>(R.id.edt_wallet_code)
        click(pay, R.id.btn_try_again)
        assertEquals(activity.getString(R.string.err_desired_transfer_code), code.error)
        code.setText("99999")
        click(pay, R.id.btn_try_again)
        val wrong = find<AlertErrorDialogFragment>("AlertErrorDialogFragment")
        assertTrue(activity.getString(R.string.err_acceptor_code_not_valid) in texts(wrong.requireView()))
        wrong.dismiss(); idle()
        code.setText("https://p.qrpay.example/t/${shop.id}")
        click(pay, R.id.btn_try_again)
        val detail = find<PaymentDetailDialogFragment>("PaymentDetailDialogFragment")
        assertTrue("Corner shop" in texts(detail.requireView()))
        val price = detail.requireView().findViewById<EditText>(R.id.edt_price)
        price.setText("300000")                                                // more than the balance: charge first
        click(detail, R.id.btn_try_again)
        val short = find<AlertErrorDialogFragment>("AlertErrorDialogFragment")
        assertTrue(Util.laJson!!.getString("400-5") in texts(short.requireView()))
        click(short, R.id.btn_positive)                                          // charge the wallet by the amount
        val charge = find<ChargeWalletFragment>("ChargeWalletFragment")
        assertEquals("300,000", charge.requireView().findViewById<EditText>(R.id.edt_amount).text.toString())
        charge.dismiss(); idle()
        price.setText("30000")
        click(detail, R.id.btn_try_again)
        val voucher = find<VoucherDialogFragment>("VoucherDialogFragment")
        assertTrue("Corner shop" in texts(voucher.requireView()))
        assertEquals(listOf(70000L, 30000L), listOf(me().balance, shop.balance))
        click(voucher, R.id.btn_try_again)                                       // copies the tracking code
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertEquals(voucher.requireView().findViewById<TextView>(R.id.edt_payment_code).text.toString(), clip.getItemAt(0).text.toString())
    }

    @Test
    fun paymentClosedBeforeTheTransferReplyArrivesStaysClosed(): Unit = o.run {
        api.data.login("9120000009")
        val shop = api.data.users["9120000009"]!!
        api.move(rial(), 100000.0, "Sale")
        val send = show(SendWalletFragment.newInstance(me().id))
        send.requireView().findViewById<EditText>(R.id.edt_wallet_code).setText("${shop.id}")
        click(send, R.id.btn_try_again)
        val detail = find<PaymentDetailDialogFragment>("PaymentDetailDialogFragment")
        detail.requireView().findViewById<EditText>(R.id.edt_price).setText("30000")
        detail.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        detail.dismiss(); idle()                                               // the user backs out at once
        waitFor { me().balance == 70000L }                                     // the transfer is made
        Thread.sleep(300); idle()                                              // and its reply handled
        assertTrue(look(fm, "PaymentDetailDialogFragment") == null)
    }

    @Test
    fun simCardTopUpIsPaidInMiniCoinsAndListedInItsHistory(): Unit = o.run {
        api.move(coins(), 50.0, "Reward")
        Util.minicoinToCharge = 1                                              // app/setting turns top-ups on
        val details = openDetails("Mini-coin")
        click(details, R.id.constraintLayout12)
        val send = find<SendMiniCoinManagerDialogFragment>("SendMiniCoinManagerDialogFragment")
        click(send, R.id.layout_charge_sim_cart)
        val sim = find<ChargeSimCartDialogFragment>("ChargeSimCartFragment")
        assertFalse(sim.requireView().findViewById<View>(R.id.btn_try_again).isEnabled)
        tapRow(sim, R.id.recycler_charge, "Top-up 20,000")
        click(sim, R.id.btn_try_again)
        find<AlertErrorDialogFragment>("AlertErrorDialogFragment")
        assertEquals(30.0, api.wallet.wallets.first { it.id == coins().id }.balance, 0.0)
        click(sim, R.id.btn_send)
        val history = find<ChargeSimCartDetailsDialogFragment>("ChargeSimCartDetailsDialogFragment")
        assertFalse("Reward" in texts(history.requireView()))
        tapRow(history, R.id.transaction_list_recycler, "Top-up 20,000")
        val detail = find<TransactionDetailFragment>("TransactionDetailFragment")
        assertTrue("Top-up 20,000" in texts(detail.requireView()))
    }

    @Test
    fun cryptoTransferRequestShowsTheMinimumAndTheBankAccount(): Unit = o.run {
        val details = openDetails("Mini-coin")
        click(details, R.id.constraintLayout12)
        val send = find<SendMiniCoinManagerDialogFragment>("SendMiniCoinManagerDialogFragment")
        click(send, R.id.layout_charge_code)
        val list = find<CryptoTransferDialogFragment>("CryptoTransferDialogFragment")
        click(list, R.id.btn_send)
        val request = find<CryptoTransferRequestDialogFragment>("CryptoTransferRequestDialogFragment")
        waitFor { activity.getString(R.string.msg_settlement_wage_transfer, "5,000") in texts(request.requireView()) }
        waitFor { "GET bank_account/list" in api.calls }                      // the account is read (its view is left empty)
    }

    @Test
    fun refundsPageListsTheRefundsAndOpensOne(): Unit = o.run {
        val refund = Refund(me().id, 41, 25000L).also { api.wallet.refunds.add(it) }
        val hub = openWallets()
        waitFor { Util.rialyData != null }
        click(hub, R.id.page_1)
        val refunds = find<TransactionDialogFragment>("RefundDialogFragment")
        tapRow(refunds, R.id.refund_list_recycler, "25,000")
        // when it was made, on the Persian calendar and in the digits of the app's locale
        val made = persian(refund.createdAt, "-", TEHRAN).map { if (it.isDigit()) '۰' + (it - '0') else it }.joinToString("")
        assertTrue(made in texts(refunds.requireView()))
        val detail = find<TransactionDetailFragment>("TransactionDetailFragment")
        assertTrue(texts(detail.requireView()).any { "41" in it })
    }

    @Test
    fun walletDetailsRefundTabAddsTheSecondPageBelowTheFirst(): Unit = o.run {
        repeat(20) { api.wallet.refunds.add(Refund(me().id, 100 + it, 1000L)) }
        val details = openDetails("Rial wallet")
        waitFor { "GET wallet/${rial().id}/logs/list" in api.calls }
        click(details, R.id.btn_page)
        val list = details.requireView().findViewById<RecyclerView>(R.id.refund_list_recycler)
        waitFor { texts(details.requireView()); api.calls.count { it == "GET wallet/vandar_refund" } == 2 }   // the first page's end asks for the next
        waitFor { list.adapter?.itemCount != 15 }
        assertEquals(20, list.adapter?.itemCount)
    }

    @Test
    fun sendToAWalletCodeOpensThePaymentForItsOwnWalletType(): Unit = o.run {
        // SendWalletFragment: nothing in the program opens it; shown directly with the payer's wallet id
        api.data.login("9120000009")
        val other = api.data.users["9120000009"]!!
        val send = show(SendWalletFragment.newInstance(me().id))
        val code = send.requireView().findViewById<EditText>(R.id.edt_wallet_code)
        click(send, R.id.btn_try_again)
        assertEquals(activity.getString(R.string.err_desired_transfer_code), code.error)
        code.setText("${api.walletsOf(other).first { it.typeId == 3 }.id}")    // a mini-coin wallet: not payable from rial
        click(send, R.id.btn_try_again)
        val refused = find<AlertErrorDialogFragment>("AlertErrorDialogFragment")
        assertTrue(activity.getString(R.string.err_desired_request_not_possible) in texts(refused.requireView()))
        refused.dismiss(); idle()
        code.setText("${other.id}")
        click(send, R.id.btn_try_again)
        find<PaymentDetailDialogFragment>("PaymentDetailDialogFragment")
    }

    @Test
    fun unreachableWalletSettingAndSepidPaymentOpen(): Unit = o.run {
        val settings = show(WalletSettingDialogFragment.newInstance())
        click(settings, R.id.btn_back)
        waitFor { !settings.isAdded }
        // PaymentSepidDetailDialogFragment: nothing opens it and sepid/purchase has no stand-in route
        val bill = net.selmevan.app.models.sepid.Data().apply { firstName = "Ali"; lastName = "Rad"; invoiceId = 7; price = emptyList() }
        val sepid = show(PaymentSepidDetailDialogFragment.newInstance(bill, ""))
        assertTrue(texts(sepid.requireView()).any { "Ali" in it })
    }

    @Test
    fun aPayLinkOpenedFromOutsideOpensThePaymentOrTheServersError(): Unit = o.run {
        api.data.login("9120000009")
        val shop = api.data.users["9120000009"]!!.apply { username = "Corner shop" }
        Util.intentView = false                                                // no gateway return pending
        fun open(code: String) = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://p.qrpay.example/t/$code")).setClass(activity, MainActivity::class.java)).setup().get()
        val unknown = open("77777")
        waitFor { unknown.supportFragmentManager.findFragmentByTag("AlertErrorDialogFragment")?.view != null }
        val alert = unknown.supportFragmentManager.findFragmentByTag("AlertErrorDialogFragment") as AlertErrorDialogFragment
        assertTrue(Util.laJson!!.getString("404-1") in texts(alert.requireView()))
        val main = open("${shop.id}")
        waitFor { main.supportFragmentManager.findFragmentByTag("PaymentDetailDialogFragment")?.view != null }
        val pay = main.supportFragmentManager.findFragmentByTag("PaymentDetailDialogFragment") as PaymentDetailDialogFragment
        assertTrue("Corner shop" in texts(pay.requireView()))
    }

    @Test
    fun chargingAndSettlingAskForIdentityFirst(): Unit = o.run {
        Util.identityStatus = 1
        Util.bankCardStatus = false
        val hub = openWallets()
        waitFor { Util.rialyData != null }
        click(hub, R.id.btn_set)
        find<AuthenticationRequestDialogFragment>("RequestTradingAccountDialogFragment").dismiss()
        idle()
        click(hub, R.id.btn_settlement)
        val checkout = find<CheckoutDialogFragment>("CheckoutDialogFragment")
        click(checkout, R.id.btn_send)
        find<AuthenticationRequestDialogFragment>("RequestTradingAccountDialogFragment")
        assertTrue(checkout.childFragmentManager.findFragmentByTag("checkoutRequestDialogFragment") == null)
    }
}

/** Signs in with a checked identity over the API stand-in, in a CallBackActivity, and shows and taps the wallet screens (WalletTest, MiniCoinTest). */
internal class WalletScreens : ExternalResource() {
    lateinit var api: ApiServer
    lateinit var activity: CallBackActivity
    val fm get() = activity.supportFragmentManager

    override fun before() {
        api = AppTest.server()
        Util.token = AppTest.signIn(api)
        Util.identityStatus = 3
        Util.rialyData = null                                                  // kept by Util from an earlier test
        Util.mChangeRate = null
        AppTest.online()
        activity = Robolectric.buildActivity(CallBackActivity::class.java).setup().get()
    }

    override fun after() = api.stop()

    fun me() = api.data.tokens[Util.token.removePrefix("Bearer ")]!!
    fun coins() = api.walletsOf(me()).first { it.typeId == 3 }

    fun click(f: Fragment, id: Int) {
        val v = f.requireView().findViewById<View>(id)
        assertTrue("not shown", generateSequence(v) { it.parent as? View }.all { it.visibility == View.VISIBLE })  // a user sees what he taps
        v.performClick()
        idle()
    }

    fun <T : DialogFragment> show(dialog: T, manager: FragmentManager = fm): T {
        dialog.show(manager, dialog.javaClass.simpleName)
        idle()
        waitFor { dialog.isAdded && dialog.view != null }
        return dialog
    }

    /** The fragment shown under [tag] in the activity or any dialog over it, once it is there. */
    inline fun <reified T : Fragment> find(tag: String): T {
        waitFor { (look(fm, tag) as? T)?.view != null }
        return look(fm, tag) as T
    }

    fun look(m: FragmentManager, tag: String): Fragment? =
        m.findFragmentByTag(tag) ?: m.fragments.firstNotNullOfOrNull { look(it.childFragmentManager, tag) }
}
