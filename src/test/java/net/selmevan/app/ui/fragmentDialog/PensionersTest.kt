package net.selmevan.app.ui.fragmentDialog

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.Purchase
import apiserver.ShomaStore
import apiserver.addBankAccount
import apiserver.bank
import apiserver.profileOf
import apiserver.tabs
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.shoma.Datum
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.fragment.CategoryFragment
import net.selmevan.app.ui.fragment.MarketFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The pensioners' (Shoma) credit: purchases, invoices, installments and accepting stores, from the market tab's pensioner row. */
@RunWith(RobolectricTestRunner::class)
class PensionersTest {
    private lateinit var api: ApiServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private val fm get() = activity.supportFragmentManager
    private val phone = "9120000000"

    @Before
    fun setUp() {
        api = AppTest.server()
        AppTest.signIn(api, phone)
        AppTest.online()
        api.tabs.pensioners[phone] = 5_000_000
        api.profileOf(api.data.users.getValue(phone)).nationalStatus = 3   // a user whose national code is confirmed
        Util.userId = null
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        waitFor { Util.userId != null }
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        api.stop()
    }

    private fun click(v: View, id: Int) { v.findViewById<View>(id).performClick(); idle() }

    private fun rows(list: RecyclerView): List<View> { texts(list.rootView); return (0 until list.childCount).map { list.getChildAt(it) } }

    /** The market tab's pensioner row, tapped: the facilities screen. */
    private fun facilities(): PensionersFacilitiesDialogFragment {
        activity.findViewById<BottomNavigationView>(R.id.main_navigation).selectedItemId = R.id.navigation_market
        idle(100)
        val market = fm.fragments.filterIsInstance<MarketFragment>().first()
        click(market.requireView(), R.id.mostamery_layout)
        return shown(market.childFragmentManager, "PensionersFacilitiesDialogFragment")
    }

    private fun <T : DialogFragment> show(dialog: T): T {
        dialog.show(fm, dialog.javaClass.simpleName)
        idle()
        waitFor { dialog.view != null }
        return dialog
    }

    /** The rial wallet's services hub, once it has the stand-in's Melal status. */
    private fun hubWithMelalStatus(): CategoryFragment {
        val calls = api.calls.count { it == "GET bank_account/melal_status" }
        val rial = net.selmevan.app.models.wallet.Datum().apply { id = 1; typeId = 1; usableBalance = "30000"; bitrate = 10.0 }
        val hub = show(CategoryFragment.newInstance(rial))
        waitFor { api.calls.count { it == "GET bank_account/melal_status" } > calls }
        idle(100)
        return hub
    }

    @Test
    fun purchasesOnCreditOpenTheirInvoiceAndItsInstallments() {
        api.bank.purchases[phone] = mutableListOf(
            Purchase(7, "Family Market", "Central", 12_000_000, 10_000_000, 4, 1), Purchase(8, "Home Appliances", "Main", 3_000_000, 3_000_000, 2, 0))
        val facilities = facilities()
        val v = facilities.requireView()
        assertEquals("500,000", v.findViewById<TextView>(R.id.wallet_price).text.toString())   // in toman
        val list = v.findViewById<RecyclerView>(R.id.wallet_list_recycler)
        waitFor { list.adapter?.itemCount == 2 }
        val row = rows(list)[0]
        assertTrue("Family Market شعبه Central" in texts(row))
        click(row, R.id.view_parent)

        val invoice = shown<PensionersInvoiceDialogFragment>(facilities.childFragmentManager, "PensionersInvoiceDialogFragment")
        assertTrue(texts(invoice.requireView()).containsAll(listOf("Family Market", "Central", "7", "20 Esfand 1402", "11:20:05", "12,000,000")))
        click(invoice.requireView(), R.id.constraintLayout4)

        val detail = shown<PensionersFacilitiesDetailDialogFragment>(invoice.childFragmentManager, "PensionersFacilitiesDetailDialogFragment")
        val installments = detail.requireView().findViewById<RecyclerView>(R.id.wallet_list_recycler)
        waitFor { installments.adapter?.itemCount == 4 }
        val titles = rows(installments).map { it.findViewById<TextView>(R.id.txt_title).text.toString() }
        assertEquals(listOf("قسط first", "قسط second (پرداخت نشده)"), titles.take(2))
        val base = activity.getString(R.string.title_toman)
        assertEquals("250,000 $base", detail.requireView().findViewById<TextView>(R.id.paid_amount).text.toString())
        assertEquals("750,000 $base", detail.requireView().findViewById<TextView>(R.id.residue_amount).text.toString())
    }

    @Test
    fun anInvoiceShowsThePurchasesUtcTimeOnThePhonesClock() {
        api.bank.purchases[phone] = mutableListOf(Purchase(7, "Family Market", "Central", 12_000_000, 10_000_000, 4, 1, "2024-03-20T22:00:00.000000Z"))
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tehran"))   // the pensioner's phone, 3:30 ahead of the server's UTC
        try {
            val facilities = facilities()
            val list = facilities.requireView().findViewById<RecyclerView>(R.id.wallet_list_recycler)
            waitFor { list.adapter?.itemCount == 1 }
            click(rows(list)[0], R.id.view_parent)
            val invoice = shown<PensionersInvoiceDialogFragment>(facilities.childFragmentManager, "PensionersInvoiceDialogFragment")
            assertTrue(texts(invoice.requireView()).containsAll(listOf("2 Farvardin 1403", "01:30:00")))
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun pensionerWithoutPurchasesSeesThePlaceholderAndBrowsesAcceptingStoresAndBranches() {
        api.bank.stores += (3..17).map { ShomaStore(it, "Store $it", emptyList()) }
        val facilities = facilities()
        val v = facilities.requireView()
        waitFor { "GET shoma/get_transaction" in api.calls && v.findViewById<View>(R.id.place_holder_facilities).visibility == View.VISIBLE }
        click(v, R.id.btn_send)

        val stores = shown<ReceptorsListDialogFragment>(facilities.childFragmentManager, "ReceptorsDialogFragment")
        val storeList = stores.requireView().findViewById<RecyclerView>(R.id.recycler_store)
        waitFor { storeList.adapter?.itemCount == 15 }   // a full first page
        // a fling to the end of a short window asks for the next page, because the first was full
        storeList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        storeList.layout(0, 0, 1080, 300)
        storeList.fling(0, 20000)
        waitFor { storeList.adapter!!.itemCount == api.bank.stores.size }
        storeList.scrollToPosition(0)
        click(rows(storeList)[0], R.id.view_parent)

        val branches = shown<ReceptorsDialogFragment>(stores.childFragmentManager, "ReceptorsDialogFragment")
        assertEquals("لیست شعب Family Market", branches.requireView().findViewById<TextView>(R.id.txt_installment).text.toString())
        val branchList = branches.requireView().findViewById<RecyclerView>(R.id.recycler_store)
        waitFor { branchList.adapter?.itemCount == 2 }
        click(rows(branchList)[1], R.id.view_parent)

        val branch = shown<ReceptorsDetailsDialogFragment>(branches.childFragmentManager, "ReceptorsDetailsDialogFragment").requireView()
        assertTrue(texts(branch).containsAll(listOf("Family Market", "North", "Tehran", "3 Pasdaran St.")))
        click(branch, R.id.constraintLayout4)
        assertEquals("geo:0,0?q=35.7,51.4", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun invoiceDetailsShowThePurchaseAndAnUnknownOnesInstallmentsShowTheServerError() {
        api.bank.purchases[phone] = mutableListOf(Purchase(7, "Family Market", "Central", 12_000_000, 10_000_000, 4, 1))
        val purchase = Datum().apply {
            id = 9; storeName = "Family Market"; branchName = "North"; amount = 2_000_000; creditAmount = 2_000_000; installment = 2
            createdAt = "2024-03-21T09:05:07.000000Z"
        }
        val details = show(PensionersInvoiceDetailsDialogFragment.newInstance(purchase))
        assertTrue(texts(details.requireView()).containsAll(listOf("Family Market", "North", "9", "2 Farvardin 1403", "09:05:07", "2,000,000")))
        click(details.requireView(), R.id.constraintLayout4)
        val detail = shown<PensionersFacilitiesDetailDialogFragment>(details.childFragmentManager, "PensionersFacilitiesDetailDialogFragment")
        val alert = shown<AlertErrorDialogFragment>(detail.childFragmentManager, "AlertErrorDialogFragment")
        assertTrue(Util.laJson!!.getString("404-1") in texts(alert.requireView()))
    }

    @Test
    fun invoiceDetailsShareTheirScreenshotAsAnImageTheChosenAppMayRead() {
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val purchase = Datum().apply { id = 9; storeName = "Family Market"; amount = 2_000_000; createdAt = "2024-03-21T09:05:07.000000Z" }
        val details = show(PensionersInvoiceDetailsDialogFragment.newInstance(purchase))
        click(details.requireView(), R.id.constraintLayout2)
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val image = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Android 7 and later refuse to hand another app a file:// address: a content:// one, with read access granted
        assertEquals("content", image.scheme)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        activity.contentResolver.query(image, null, null, null, null)!!.use { assertTrue(it.moveToFirst() && it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)) > 0) }
    }

    @Test
    fun servicesHubFollowsTheStandInsMelalStatusOpensThePensionersCreditAndHandsOnItsWallet() {
        api.bank.melal[1] = 2
        api.addBankAccount(api.data.users.getValue(phone), "IR050750000000001234567890")
        val hub = hubWithMelalStatus()
        click(hub.requireView(), R.id.minicart_layout)
        val account = shown<AccountBankDialogFragment>(hub.childFragmentManager, "AccountBankDialogFragment").requireView()
        waitFor { "IR050750000000001234567890" in texts(account) }

        click(hub.requireView(), R.id.mostamery_layout)
        val facilities = shown<PensionersFacilitiesDialogFragment>(hub.childFragmentManager, "PensionersFacilitiesDialogFragment")
        assertEquals("500,000", facilities.requireView().findViewById<TextView>(R.id.wallet_price).text.toString())

        // the wallet tiles hand the wallet on: charge options, and settlement of its usable balance
        click(hub.requireView(), R.id.increase_layout)
        shown<ChargeWalletManagerDialogFragment>(hub.childFragmentManager, "ChargeWalletManagerDialogFragment")
        click(hub.requireView(), R.id.checkout_layout)
        shown<CheckoutDialogFragment>(hub.childFragmentManager, "CheckoutDialogFragment")
    }

    @Test
    fun servicesHubAtMelalStatusOneShowsTheReplysMessage() {
        api.bank.melal[1] = 1
        val hub = hubWithMelalStatus()
        click(hub.requireView(), R.id.minicart_layout)
        val alert = shown<AlertErrorDialogFragment>(hub.childFragmentManager, "AlertErrorDialogFragment")
        assertTrue("ok" in texts(alert.requireView()))   // the stand-in's reply message
    }

    @Test
    fun servicesHubClosedBeforeThePensionersReplyArrivesStaysClosed() {
        val rial = net.selmevan.app.models.wallet.Datum().apply { id = 1; typeId = 1; usableBalance = "30000"; bitrate = 10.0 }
        val hub = show(CategoryFragment.newInstance(rial))
        val calls = api.calls.count { it == "GET shoma/get_user" }
        hub.requireView().findViewById<View>(R.id.mostamery_layout).performClick()
        hub.dismiss()                                                          // the user backs out at once
        idle()
        waitFor { api.calls.count { it == "GET shoma/get_user" } > calls }
        idle(500)
        assertTrue(activity.supportFragmentManager.fragments.none { it is CategoryFragment })
    }
}
