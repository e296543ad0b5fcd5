/*
 * Runs the buyer's and the seller's order flows of MainActivity under Robolectric against an
 * in-process ApiServer. Each test builds paid orders through order(), signs in through start() or
 * seller(), and then walks the dialogs by tapping only views a user could see, waiting for texts
 * to appear. Results are checked on screen and also on the server's Invoice objects, whose fields
 * the tests set directly to stage later steps such as confirmation, delivery or rejection. stop()
 * tears down the activity, stops the server and restores the time zone after every test, and it
 * needs start() to have run first.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import apiserver.Address
import apiserver.ApiServer
import apiserver.Invoice
import apiserver.TEHRAN
import apiserver.User
import apiserver.carts
import apiserver.openInvoice
import apiserver.pay
import apiserver.persian
import apiserver.total
import apiserver.wallet
import androidx.test.core.app.ApplicationProvider
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.fragment.MenuFragment
import net.selmevan.app.ui.fragment.WalletFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.TimeZone

/** The buyer's and the seller's orders, their details and steps, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * Created with each test instance, which JUnit makes anew for every test method; stop() shuts
     * it down.
     */
    private val api: ApiServer = AppTest.server()
    /**
     * Set only by start(), and stop() uses it, so every test must call start() or seller() before
     * it ends.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private val fm: FragmentManager get() = activity.supportFragmentManager
    /**
     * Read when the instance is made, before any test body runs, so stop() can put back a zone
     * that a test changed.
     */
    private val zone: TimeZone = TimeZone.getDefault()   // the machine's, which a test may change for itself

    /** [v], which a user must see: it and all its parents are shown. */
    private fun assertShown(v: View) =
        assertTrue("not shown", generateSequence(v) { it.parent as? View }.all { it.visibility == View.VISIBLE })

    /** Taps [v], which a user must see. */
    private fun tap(v: View) {
        assertShown(v)
        // performClick runs the listener whatever the visibility, so the check above is what keeps
        // a tap on a hidden view from passing.
        v.performClick()
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()   // the order details' countdown timers stop in onDestroy
        api.stop()
        // Restores the zone captured at construction, so a test's Tehran or UTC setting does not
        // carry into the next test.
        TimeZone.setDefault(zone)
    }

    /** A buyer (phone 9130000000, of Tehran by his profile) who paid for [items] (post id -> count) at their page, sent to Fars. */
    private fun order(vararg items: Pair<Int, Int>): Invoice {
        // The buyer's session is opened on the server, and the buyer is then read back by his
        // phone.
        api.data.login("9130000000")
        val buyer = api.data.users.getValue("9130000000")
        buyer.cart.putAll(items)
        // nextId++ gives the address an id that no earlier cart record holds.
        val a = Address(api.carts.nextId++, buyer.id, 30101, "5 Elm Rd", 5, 1, "1234567890").also { api.carts.addresses.add(it) }
        // The invoice is opened for the page of the first item's post, so at least one item is
        // needed: items[0] throws on an empty list.
        val inv = api.openInvoice(buyer, api.data.post(items[0].first).pageId)
        inv.addressId = a.id; inv.transferee = "Ali Moradi"; inv.phone = "09130000000"
        // Paid with exactly the invoice's total, so every order returned here starts out paid.
        api.pay(buyer, inv, api.total(inv))
        return inv
    }

    /** Signs in as [phone] and starts MainActivity, with push [extras] (id, type) when given. */
    private fun start(phone: String, vararg extras: Pair<String, String>) {
        // The session exists before the activity is built, so MainActivity starts signed in.
        AppTest.signIn(api, phone)
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // The extras are the push fields as these tests pass them: type 4 with an invoice id opens
        // that order's buyer details, and type 1 opens the seller's active orders.
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        // setup() runs the activity through create, start, resume and visible before returning.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller.get()
        // Waits until the app has set Util.mobile, so tests begin after that start-up step.
        waitFor { Util.mobile != null }
    }

    /**
     * Waits until the fragment shows some text and row 0 has a view holder, so callers can take
     * position 0 directly; an empty list never meets this condition.
     */
    private fun list(f: androidx.fragment.app.Fragment, id: Int = R.id.active_order_recycler): RecyclerView {
        val r = f.requireView().findViewById<RecyclerView>(id)
        waitFor { texts(f.requireView()).isNotEmpty() && r.findViewHolderForAdapterPosition(0) != null }
        return r
    }

    @Test
    fun buyerOpensAnActiveOrderFromTheMenuWithItsStepsAndQrCode() {
        // One order of two units of post 1.
        val inv = order(1 to 2)
        start("9130000000")
        MenuFragment().show(fm, "MenuFragment")
        idle()
        val menu = shown<MenuFragment>(fm, "MenuFragment")
        tap(menu.requireView().findViewById(R.id.layout_purchase_history))
        idle()
        val active = shown<MyActiveOrdersDialogFragment>(fm, "MyActiveOrdersFragment")
        // The first row is the order just paid, the buyer's only order.
        tap(list(active).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.view_parent))
        idle()
        // The details dialog opens in the active list's child manager, not in the activity's
        // manager.
        val details = shown<DetailsMyBuyDialogFragment>(active.childFragmentManager, "DetailsMyBuyDialogFragment")
        waitFor { "5 Elm Rd" in texts(details.requireView()) }
        assertTrue("Ali Moradi" in texts(details.requireView()))
        tap(details.requireView().findViewById(R.id.btn_history))
        idle()
        val steps = shown<OrderDetailsDialogFragment>(details.childFragmentManager, "OrderDetailsDialogFragment")
        // checkoutTime is stored without a zone; it is read as UTC and formatted on Tehran's
        // clock, the form the payment step prints after " - ".
        val paidAt = inv.checkoutTime!!.atOffset(ZoneOffset.UTC).atZoneSameInstant(TEHRAN).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss"))
        assertTrue(texts(steps.requireView()).any { it.endsWith(" - $paidAt") })   // the payment step's time
        // the steps the seller has yet to reach show their pending titles
        assertEquals(listOf(R.string.opt_shipment_tracking, R.string.opt_buyer_consent).map { activity.getString(it) },
            listOf(R.id.textView89, R.id.textView91).map { steps.requireView().findViewById<TextView>(it).text.toString() })
        tap(details.requireView().findViewById(R.id.btn_qr_code))
        idle()
        // the QR code the seller scans on delivery holds the order's delivery code
        val qr = shown<QRCodeDialogFragment>(fm, "QRCodeDialogFragment")
        // The QR image is read back from the ImageView's drawable and decoded with ZXing: its
        // pixels go into an RGB luminance source, then a hybrid binarizer, then the multi-format
        // reader.
        val bitmap = (qr.requireView().findViewById<ImageView>(R.id.img_qr_code).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val read = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        // decode throws if it finds no code, so a blank or unreadable image fails here rather than
        // at the comparison.
        assertEquals(inv.deliveryCode, read.text)
    }

    @Test
    fun buyersOrderPaidOnAMonthsLastDayShowsItsPersianDate() {
        // The checkout time is changed on the server's invoice before the app loads the order, so
        // the shown date comes from this value.
        val inv = order(1 to 1).apply { checkoutTime = LocalDateTime.of(2025, 1, 31, 10, 0) }
        start("9130000000", "id" to inv.id.toString(), "type" to "4")   // the push that opens the order
        val details = shown<DetailsMyBuyDialogFragment>(fm, "DetailsMyBuyDialogFragment")
        waitFor { "5 Elm Rd" in texts(details.requireView()) }
        assertEquals("۱۴۰۳/۱۱/۱۲", details.requireView().findViewById<TextView>(R.id.txt_date).text.toString())   // 1403/11/12, in the app's digits
    }

    @Test
    fun sellerConfirmsAPushedOrderAndSavesItsTrackingCode() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"))   // the seller's phone, on whose clock the app reads the Persian times it is sent
        val inv = order(3 to 1)
        api.data.login("9120000000")
        // pages[1] is page 2, which is given to this seller so that the order on it is his to
        // handle.
        api.data.pages[1].ownerId = api.data.users.getValue("9120000000").id
        Util.obligation = 2   // the page's obligation days, which the business profile stores
        start("9120000000", "id" to "2", "type" to "1")
        val active = shown<MyActiveOrdersDialogFragment>(fm, "MyActiveOrdersDialogFragment")
        tap(list(active).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.view_parent))
        idle()
        // The seller's details dialog is shown under the buyer's details tag.
        val details = shown<DetailsMySellDialogFragment>(active.childFragmentManager, "DetailsMyBuyDialogFragment")
        waitFor { "5 Elm Rd" in texts(details.requireView()) }
        tap(details.requireView().findViewById(R.id.btn_try_again))
        idle()
        // The accept sheet is looked up under an empty tag in the details dialog's child manager.
        val accept = shown<OrderAcceptBottomSheetDialogFragment>(details.childFragmentManager, "")
        tap(accept.requireView().findViewById(R.id.btn_ok))
        // The server's invoice turns confirmed once the accept request has gone through.
        waitFor { inv.sellerConfirm == 1 }
        val v = details.requireView()
        // the buyer's confirmation comes by itself after the page's obligation days (2)
        waitFor { "Confirmed automatically in 1 days 23 hours" in texts(v) }
        waitFor { v.findViewById<View>(R.id.constraintLayout8).visibility == View.VISIBLE }
        // portal_1 is the option whose field, edt_tracking, is filled next.
        tap(v.findViewById(R.id.portal_1))
        v.findViewById<EditText>(R.id.edt_tracking).setText("TR123")
        tap(v.findViewById(R.id.btn_submit))
        waitFor { inv.trackingCode == "TR123" }
        // the post's buyers list shows the order's steps as they stand: the tracking code is saved
        InvoiceAddressListDialogFragment.newInstance(3).show(fm, "InvoiceAddressListDialogFragment")
        idle()
        val buyers = shown<InvoiceAddressListDialogFragment>(fm, "InvoiceAddressListDialogFragment")
        val sale = list(buyers).findViewHolderForAdapterPosition(1)!!.itemView   // after the seed sale
        assertEquals("Fars", sale.findViewById<TextView>(R.id.txt_customer_province).text.toString())   // the address's province
        tap(sale.findViewById(R.id.view_parent))
        idle()
        val steps = shown<OrderDetailsDialogFragment>(buyers.childFragmentManager, "OrderDetailsDialogFragment")
        assertTrue(activity.getString(R.string.title_registration_tracking_code) in texts(steps.requireView()))
    }

    /** Signs in the page 2 owner (9120000000) with its push for new orders: the seller's active orders. */
    private fun seller(): MyActiveOrdersDialogFragment {
        api.data.login("9120000000")
        api.data.pages[1].ownerId = api.data.users.getValue("9120000000").id
        Util.obligation = 2
        start("9120000000", "id" to "2", "type" to "1")
        // The active orders dialog is shown in the activity's manager under its class name, and
        // the seller tests start from it.
        return shown(fm, "MyActiveOrdersDialogFragment")
    }

    /**
     * Taps the first active order and waits for order()'s address, so the sale on row 0 must be
     * one made by order().
     */
    private fun openSale(active: MyActiveOrdersDialogFragment): DetailsMySellDialogFragment {
        tap(list(active).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.view_parent))
        idle()
        val details = shown<DetailsMySellDialogFragment>(active.childFragmentManager, "DetailsMyBuyDialogFragment")
        waitFor { "5 Elm Rd" in texts(details.requireView()) }
        return details
    }

    /**
     * Returns the message of the error alert shown in the given manager.
     */
    private fun error(fm: FragmentManager): String =
        shown<AlertErrorDialogFragment>(fm, "AlertErrorDialogFragment").requireView().findViewById<TextView>(R.id.txt_error).text.toString()

    @Test
    fun sellerRejectsAnOrderAndTheBuyerGetsHisMoneyBack() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))   // a machine off Tehran's clock, whose own time would show apart from Tehran's
        val inv = order(3 to 1)
        val buyer = api.data.users.getValue("9130000000")
        val details = openSale(seller())
        assertEquals("Order status", details.requireView().findViewById<TextView>(R.id.btn_status).text.toString())   // no send status yet
        // btn_call opens the failure sheet, whose cancel button turns the order down.
        tap(details.requireView().findViewById(R.id.btn_call))
        idle()
        // Truncated to a whole second, so the first candidate below is the second in which the
        // turn-down may have started.
        val before = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        tap(shown<OrderFailedBottomSheetDialogFragment>(details.childFragmentManager, "OrderFailedBottomSheetDialogFragment")
            .requireView().findViewById(R.id.btn_cancel))
        waitFor { synchronized(api) { inv.rejectedBy == 1 } }   // read between requests: the handler refunds after it marks the order
        // the turn-down's moment on Tehran's clock, as the order's cancelled step shows it: one of the seconds it could have been made in
        val rejectedAt = generateSequence(before) { it.plusSeconds(1) }.takeWhile { !it.isAfter(Instant.now()) }
            .map { persian(it, "/", TEHRAN).replace(" ", " - ") }.toList()
        // After the refund, the buyer's balance equals the order's amount.
        assertEquals(inv.amount, buyer.balance)
        // The alert names the refunded invoice by its id in err_invoice_number_deposited.
        assertEquals(String.format(activity.getString(R.string.err_invoice_number_deposited), inv.id), error(details.childFragmentManager))
        // the page's information counts the order among its turned-down ones
        BusinessProfileDialogFragment.newInstance(2, "").show(fm, "BusinessProfileDialogFragment")
        idle()
        val page = shown<BusinessProfileDialogFragment>(fm, "BusinessProfileDialogFragment")
        waitFor { "Book Corner" in texts(page.requireView()) }
        tap(page.requireView().findViewById(R.id.business_title))
        idle()
        val info = shown<BusinessInformationDialogFragment>(page.childFragmentManager, "BusinessInformationDialogFragment")
        // The cancelled count becomes 1 once the page's information has loaded.
        waitFor { info.requireView().findViewById<TextView>(R.id.txt_Cancel_order_layout).text == "1" }
        assertEquals("1", info.requireView().findViewById<TextView>(R.id.txt_sell_layout).text)   // the seed sale only
        // the notebook's row on the page's showcase counts the seed sale only
        val showcase = ShowcaseDialogFragment.newInstance(2, 1, 3, true, 0).also { it.show(fm, "ShowcaseDialogFragment") }
        idle()
        waitFor { "Notebook" in texts(showcase.requireView()) }
        assertEquals("1", (AppTest.views(showcase.requireView(), R.id.txt_sell).first() as TextView).text.toString())
        // the order, opened again (as the manager's cancelled list opens it), says the seller cancelled it
        val again = DetailsMySellDialogFragment.newInstance(inv.id, false, true).also { it.show(fm, "DetailsMySellDialogFragment") }
        idle()
        waitFor { "5 Elm Rd" in texts(again.requireView()) }
        // and offers no delivery form: neither the tracking code's nor the sent one's
        assertTrue(listOf(R.id.constraintLayout7, R.id.constraintLayout8).all { again.requireView().findViewById<View>(it).visibility != View.VISIBLE })
        tap(again.requireView().findViewById(R.id.btn_status))
        idle()
        val steps = shown<OrderDetailsDialogFragment>(again.childFragmentManager, "OrderDetailsDialogFragment")
        assertTrue(activity.getString(R.string.title_seller_cancelled_order) in texts(steps.requireView()))
        // For a cancelled order this field holds the moment of the cancellation, which must be one
        // of the seconds collected above.
        val cancelledAt = steps.requireView().findViewById<TextView>(R.id.seller_confirm_time).text.toString()
        assertTrue("$cancelledAt not in $rejectedAt", cancelledAt in rejectedAt)
        // the buyer's refunds list holds the order's refund
        Util.token = "Bearer " + api.data.login("9130000000")
        Util.rialyData = null                                                  // kept by Util from an earlier test
        MenuFragment().show(fm, "MenuFragment")
        idle()
        val menu = shown<MenuFragment>(fm, "MenuFragment")
        tap(menu.requireView().findViewById(R.id.layout_wallets))
        idle()
        val wallets = shown<WalletFragment>(menu.childFragmentManager, "WalletFragment")
        waitFor { Util.rialyData != null }                                   // the wallets have come
        tap(wallets.requireView().findViewById(R.id.page_1))
        idle()
        val refunds = shown<TransactionDialogFragment>(fm, "RefundDialogFragment")
        // The refund row shows the amount with a leading plus and grouped by thousands.
        waitFor { "+" + TextUtils.thousandSeparator(inv.amount) in texts(refunds.requireView()) }
        // when it was made, on the Persian calendar and in the digits of the app's locale
        val made = persian(api.wallet.refunds.single().createdAt, "-", TEHRAN).map { if (it.isDigit()) '۰' + (it - '0') else it }.joinToString("")
        assertTrue(made in texts(refunds.requireView()))
    }

    @Test
    fun sellerSavesTheBuyersDeliveryCodeOnlyWhenItMatches() {
        // The order is staged as already confirmed by the seller, with the time in UTC like the
        // other stored times.
        val inv = order(3 to 1).apply { sellerConfirm = 1; sellerConfirmTime = LocalDateTime.now(ZoneOffset.UTC) }
        val details = openSale(seller())
        val v = details.requireView()
        // portal_4 shows the field for the delivery code, edt_tracking_more.
        tap(v.findViewById(R.id.portal_4))
        v.findViewById<EditText>(R.id.edt_tracking_more).setText("000000")
        tap(v.findViewById(R.id.btn_submit))
        // A wrong code is refused with the server's 400-2 message and saves no delivery date.
        assertEquals(Util.laJson!!.getString("400-2"), error(details.childFragmentManager))
        assertEquals(null, inv.deliveryDate)
        // The right code is the invoice's deliveryCode, the one the buyer's QR code holds.
        v.findViewById<EditText>(R.id.edt_tracking_more).setText(inv.deliveryCode)
        tap(v.findViewById(R.id.btn_submit))
        waitFor { inv.deliveryDate != null }
        // the order's steps, opened again, show the hand-over: its time on the delivery step and no tracking step
        val again = DetailsMySellDialogFragment.newInstance(inv.id, false, false).also { it.show(fm, "DetailsMySellDialogFragment") }
        idle()
        waitFor { "5 Elm Rd" in texts(again.requireView()) }
        // the sale shows the saved code under "Parcel receipt code", as it did right after saving
        val code = again.requireView().findViewById<TextView>(R.id.txt_tracking_old)
        assertEquals(inv.deliveryCode, code.text.toString())
        assertShown(code)
        tap(again.requireView().findViewById(R.id.btn_status))
        idle()
        val steps = shown<OrderDetailsDialogFragment>(again.childFragmentManager, "OrderDetailsDialogFragment").requireView()
        // deliveryDate is stored without a zone; it is read as UTC and shown as a Persian date on
        // Tehran's clock, with " - " between date and time.
        assertEquals(persian(inv.deliveryDate!!.toInstant(ZoneOffset.UTC), "/", TEHRAN).replace(" ", " - "), steps.findViewById<TextView>(R.id.delivery_date).text.toString())
        // A hand-over confirmed by code leaves the tracking-code step hidden.
        assertEquals(View.GONE, steps.findViewById<View>(R.id.content_layout_tracking_code).visibility)
    }

    @Test
    fun ordersManagerFiltersThePagesOrdersAndMyCustomersListsABuyersOrders() {
        // One order waits for the seller and one is confirmed with a tracking code; both come from
        // the same buyer.
        val waiting = order(3 to 1)
        val sent = order(4 to 2).apply { sellerConfirm = 1; trackingCode = "TR9" }
        seller()
        // MyProfileSettingDialogFragment's rows open these over the activity
        MyOrdersManagerDialogFragment().show(fm, "MyOrdersManagerDialogFragment")
        idle()
        val manager = shown<MyOrdersManagerDialogFragment>(fm, "MyOrdersManagerDialogFragment")
        tap(manager.requireView().findViewById(R.id.layout_orders_awaiting_approval))
        idle()
        val pending = shown<MyBusinessesOrdersDialogFragment>(manager.childFragmentManager, "MyBusinessesOrdersDialogFragment")
        // Only the waiting order is awaiting approval.
        list(pending).let { assertEquals(1, it.adapter!!.itemCount) }
        assertTrue(texts(pending.requireView()).any { it.contains(waiting.id.toString()) })
        tap(manager.requireView().findViewById(R.id.layout_orders_being_shipped))
        idle()
        // Both tabs open a MyBusinessesOrdersDialogFragment in the same child manager, and last()
        // takes the one just added.
        val shipped = manager.childFragmentManager.fragments.filterIsInstance<MyBusinessesOrdersDialogFragment>().last()
        // The view is checked first because the newly added dialog may not have one yet.
        waitFor { shipped.view != null && texts(shipped.requireView()).any { it.contains(sent.id.toString()) } }
        assertEquals(1, list(shipped).adapter!!.itemCount)

        MyCustomersDialogFragment().show(fm, "MyCustomersDialogFragment")
        idle()
        val customers = shown<MyCustomersDialogFragment>(fm, "MyCustomersDialogFragment")
        // The first customer is the one buyer, and his row opens his orders.
        tap(list(customers, R.id.my_customers_recycler).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.view_parent))
        idle()
        val orders = shown<CustomerListDialogFragment>(customers.childFragmentManager, "CustomerListDialogFragment")
        // Both of his orders, the waiting one and the one sent.
        assertEquals(2, list(orders, R.id.my_customers_recycler).adapter!!.itemCount)
    }

    @Test
    fun ordersManagerListShowsTheFailureWhenTheServerIsDown() {
        seller()
        MyOrdersManagerDialogFragment().show(fm, "MyOrdersManagerDialogFragment")
        idle()
        val manager = shown<MyOrdersManagerDialogFragment>(fm, "MyOrdersManagerDialogFragment")
        // The server stops after the manager has opened, so only the list request sent by the tap
        // below fails.
        api.stop()
        tap(manager.requireView().findViewById(R.id.layout_orders_awaiting_approval))
        idle()
        val pending = shown<MyBusinessesOrdersDialogFragment>(manager.childFragmentManager, "MyBusinessesOrdersDialogFragment")
        shown<AlertErrorDialogFragment>(pending.childFragmentManager, "AlertErrorDialogFragment")
        // The loading view is hidden even when the request fails.
        assertEquals(View.GONE, pending.requireView().findViewById<View>(R.id.view_load).visibility)
    }

    @Test
    fun sellersActiveOrdersShowTheFailureWhenTheServerIsDown() {
        seller()
        // The server stops after the first active list has loaded, so only the reopened list's
        // request fails.
        api.stop()
        MyActiveOrdersDialogFragment.newInstance(true).show(fm, "again")
        idle()
        val active = shown<MyActiveOrdersDialogFragment>(fm, "again")
        shown<AlertErrorDialogFragment>(active.childFragmentManager, "AlertErrorDialogFragment")
        assertEquals(View.GONE, active.requireView().findViewById<View>(R.id.view_load).visibility)
    }

    @Test
    fun anOrdersDetailsKeepTheirTotalsWhenItsRowsBindAgain() {
        val inv = order(1 to 2, 2 to 1)
        start("9130000000", "id" to inv.id.toString(), "type" to "4")   // the push that opens one order
        val v = shown<DetailsMyBuyDialogFragment>(fm, "DetailsMyBuyDialogFragment").requireView()
        // Reads the product count and total price fields as strings.
        val totals = { texts(v); listOf(R.id.txt_product_count, R.id.txt_total_price).map { v.findViewById<TextView>(it).text.toString() } }
        // apples 2 x 9,000 and herbs 3,000
        waitFor { totals() == listOf("3 products", "21,000") }
        // the rows bound again, as on any refresh of the list, keep the totals
        v.findViewById<RecyclerView>(R.id.cart_recycler).adapter!!.notifyDataSetChanged()
        // The strings stay the same after every row rebinds: 3 products from 2 + 1 units, and
        // 21,000 from 2 × 9,000 + 3,000.
        assertEquals(listOf("3 products", "21,000"), totals())
    }

    @Test
    fun buyersHistoryAndRejectedListsAndTheNotSatisfiedFeedback() {
        // Three staged orders: one delivered and rated satisfied (1), one turned down by the
        // seller, and one delivered without a rating, which the push opens.
        val done = order(1 to 1).apply { sellerConfirm = 1; deliveryDate = LocalDateTime.now(ZoneOffset.UTC); satisfaction = 1 }
        val rejected = order(2 to 1).apply { rejectedBy = 1; rejectTime = LocalDateTime.now(ZoneOffset.UTC) }
        val delivered = order(3 to 1).apply { sellerConfirm = 1; deliveryDate = LocalDateTime.now(ZoneOffset.UTC) }
        start("9130000000", "id" to delivered.id.toString(), "type" to "4")   // the push that opens one order
        val details = shown<DetailsMyBuyDialogFragment>(fm, "DetailsMyBuyDialogFragment")
        waitFor { "5 Elm Rd" in texts(details.requireView()) }
        tap(details.requireView().findViewById(R.id.btn_call))
        idle()
        // The feedback dialog's tag begins in lowercase.
        val feedback = shown<CustomerNotSatisfyDialogFragment>(details.childFragmentManager, "customerNotSatisfyDialogFragment")
        tap(feedback.requireView().findViewById(R.id.btn_call))
        // The not-satisfied answer sets satisfaction to 2.
        waitFor { delivered.satisfaction == 2 }

        MyActiveOrdersDialogFragment.newInstance(false).show(fm, "MyActiveOrdersFragment")
        idle()
        val active = shown<MyActiveOrdersDialogFragment>(fm, "MyActiveOrdersFragment")
        // No order is still under way, so the list shows its placeholder.
        waitFor { active.requireView().findViewById<View>(R.id.view_placeholder).visibility == View.VISIBLE }   // none going
        tap(active.requireView().findViewById(R.id.btn_send))
        idle()
        val history = shown<MyHistoryOrdersDialogFragment>(active.childFragmentManager, "MyHistoryOrdersFragment")
        assertEquals(2, list(history).adapter!!.itemCount)   // the satisfied and the not satisfied
        tap(history.requireView().findViewById(R.id.btn_send))
        idle()
        val rejects = shown<MyRejectOrdersDialogFragment>(history.childFragmentManager, "MyRejectOrdersDialogFragment")
        // Only the turned-down order appears, shown with its page's name.
        assertEquals(1, list(rejects).adapter!!.itemCount)
        assertTrue(texts(rejects.requireView()).any { it.contains("Green Grocer") })
    }
}
