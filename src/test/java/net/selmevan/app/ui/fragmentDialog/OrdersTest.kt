package net.selmevan.app.ui.fragmentDialog

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import apiserver.Address
import apiserver.ApiServer
import apiserver.Invoice
import apiserver.User
import apiserver.carts
import apiserver.openInvoice
import apiserver.pay
import apiserver.total
import androidx.test.core.app.ApplicationProvider
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.fragment.MenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The buyer's and the seller's orders, their details and steps, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val api: ApiServer = AppTest.server()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private val fm: FragmentManager get() = activity.supportFragmentManager

    @After
    fun stop() {
        controller.pause().stop().destroy()   // the order details' countdown timers stop in onDestroy
        api.stop()
    }

    /** A buyer (phone 9130000000) who paid for [items] (post id -> count) at their page. */
    private fun order(vararg items: Pair<Int, Int>): Invoice {
        api.data.login("9130000000")
        val buyer = api.data.users.getValue("9130000000")
        buyer.cart.putAll(items)
        val a = Address(api.carts.nextId++, buyer.id, 101, "5 Elm Rd", 5, 1, "1234567890").also { api.carts.addresses.add(it) }
        val inv = api.openInvoice(buyer, api.data.post(items[0].first).pageId)
        inv.addressId = a.id; inv.transferee = "Ali Moradi"; inv.phone = "09130000000"
        api.pay(buyer, inv, api.total(inv))
        return inv
    }

    /** Signs in as [phone] and starts MainActivity, with push [extras] (id, type) when given. */
    private fun start(phone: String, vararg extras: Pair<String, String>) {
        AppTest.signIn(api, phone)
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller.get()
        waitFor { Util.mobile != null }
    }

    private fun list(f: androidx.fragment.app.Fragment, id: Int = R.id.active_order_recycler): RecyclerView {
        val r = f.requireView().findViewById<RecyclerView>(id)
        waitFor { texts(f.requireView()).isNotEmpty() && r.findViewHolderForAdapterPosition(0) != null }
        return r
    }

    @Test
    fun buyerOpensAnActiveOrderFromTheMenuWithItsStepsAndQrCode() {
        val inv = order(1 to 2)
        start("9130000000")
        MenuFragment().show(fm, "MenuFragment")
        idle()
        val menu = shown<MenuFragment>(fm, "MenuFragment")
        menu.requireView().findViewById<View>(R.id.layout_purchase_history).performClick()
        idle()
        val active = shown<MyActiveOrdersDialogFragment>(fm, "MyActiveOrdersFragment")
        list(active).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view_parent).performClick()
        idle()
        val details = shown<DetailsMyBuyDialogFragment>(active.childFragmentManager, "DetailsMyBuyDialogFragment")
        waitFor { "5 Elm Rd" in texts(details.requireView()) }
        assertTrue("Ali Moradi" in texts(details.requireView()))
        details.requireView().findViewById<View>(R.id.btn_history).performClick()
        idle()
        shown<OrderDetailsDialogFragment>(details.childFragmentManager, "OrderDetailsDialogFragment")
        details.requireView().findViewById<View>(R.id.btn_qr_code).performClick()
        idle()
        val qr = shown<QRCodeDialogFragment>(fm, "QRCodeDialogFragment")
        assertEquals(inv.deliveryCode, qr.requireArguments().getString("param1"))
    }

    @Test
    fun sellerConfirmsAPushedOrderAndSavesItsTrackingCode() {
        val inv = order(3 to 1)
        api.data.login("9120000000")
        api.data.pages[1].ownerId = api.data.users.getValue("9120000000").id
        Util.obligation = 2   // the page's obligation days, which the business profile stores
        start("9120000000", "id" to "2", "type" to "1")
        val active = shown<MyActiveOrdersDialogFragment>(fm, "MyActiveOrdersDialogFragment")
        list(active).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view_parent).performClick()
        idle()
        val details = shown<DetailsMySellDialogFragment>(active.childFragmentManager, "DetailsMyBuyDialogFragment")
        waitFor { "5 Elm Rd" in texts(details.requireView()) }
        details.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        val accept = shown<OrderAcceptBottomSheetDialogFragment>(details.childFragmentManager, "")
        accept.requireView().findViewById<View>(R.id.btn_ok).performClick()
        waitFor { inv.sellerConfirm == 1 }
        val v = details.requireView()
        waitFor { v.findViewById<View>(R.id.constraintLayout8).visibility == View.VISIBLE }
        v.findViewById<View>(R.id.portal_1).performClick()
        v.findViewById<EditText>(R.id.edt_tracking).setText("TR123")
        v.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { inv.trackingCode == "TR123" }
    }
}
