package net.selmevan.app.ui.fragmentDialog

import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import apiserver.Address
import apiserver.ApiServer
import apiserver.User
import apiserver.carts
import apiserver.createPost
import apiserver.Invoice
import apiserver.openInvoice
import apiserver.pay
import apiserver.profile
import apiserver.profileOf
import apiserver.sellCount
import apiserver.stamp
import apiserver.total
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.pick
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.kalabarg.KalabargData
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.adapters.CartListAdapter
import net.selmevan.app.ui.fragment.HomeFragment
import net.selmevan.app.ui.fragment.MenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.TimerTask

/** The way from the home tab's cart to a paid invoice, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val api: ApiServer = AppTest.server()
    private lateinit var activity: MainActivity
    private val lists = ArrayList<RecyclerView>()

    /** Taps [v], which a user must see: it and all its parents are shown. */
    private fun tap(v: View) {
        assertTrue("not shown", generateSequence(v) { it.parent as? View }.all { it.visibility == View.VISIBLE })
        v.performClick()
    }

    @After
    fun stop() {
        // each invoice row of the cart list runs its own countdown Timer
        lists.forEach { l -> (0 until l.childCount).forEach { (l.getChildViewHolder(l.getChildAt(it)) as CartListAdapter.CartListViewHolder).timer.cancel() } }
        api.stop()
    }

    private fun me(): User = api.data.users.values.first()

    /** Signs in, puts [cart] (post id -> count) in the cart and starts MainActivity on its home tab. */
    private fun start(vararg cart: Pair<Int, Int>, before: () -> Unit = {}) {
        AppTest.signIn(api)
        me().cart.putAll(cart)
        cart.forEach { me().cartAdded[it.first] = stamp() }   // as cart/add records a line
        before()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { Util.mobile != null && activity.supportFragmentManager.fragments.any { it is HomeFragment } }
    }

    private val fm: FragmentManager get() = activity.supportFragmentManager

    /** The home tab's cart button: the list of carts and orders. */
    private fun openCartList(): CartListDialogFragment {
        tap(activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().requireView().findViewById(R.id.btn_cart_home))
        idle()
        val list = shown<CartListDialogFragment>(fm, "CartListDialogFragment")
        waitFor { list.requireView().findViewById<View>(R.id.view_load).visibility == View.GONE }
        lists.add(list.requireView().findViewById(R.id.cart_list_recycler))
        return list
    }

    private fun row(list: Fragment, i: Int): View {
        val r = list.requireView().findViewById<RecyclerView>(R.id.cart_list_recycler)
        waitFor { r.findViewHolderForAdapterPosition(i) != null }
        return r.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** From the cart list's first row (an open cart) through the page's record to its cart. */
    private fun openCart(): CartDialogFragment {
        val list = openCartList()
        tap(row(list, 0).findViewById(R.id.btn_complete_cart))
        idle()
        val message = shown<OrderMessageBottomSheetDialogFragment>(fm, "OrderErrorBottomSheetDialogFragment")
        waitFor { message.requireView().findViewById<View>(R.id.view_load).visibility == View.GONE }
        assertTrue(texts(message.requireView()).any { it.startsWith("You are ordering from " + api.data.page(api.data.post(me().cart.keys.first()).pageId).name + ".") })
        tap(message.requireView().findViewById(R.id.btn_ok))
        idle()
        val cart = shown<CartDialogFragment>(message.childFragmentManager, "CartDialogFragment")
        waitFor { cart.requireView().findViewById<View>(R.id.view_load).visibility == View.GONE }
        return cart
    }

    private fun address(text: String = "12 Rose St"): Address =
        Address(api.carts.nextId++, me().id, 10101, text, 12, 3, "1234567890").also { api.carts.addresses.add(it) }

    /** Fills NewAddressDialogFragment's [form]: province, county and city through the pickers, then sends it. */
    private fun fillAddress(form: View, places: List<String>, plaque: String, unit: String, address: String) {
        listOf(R.id.edt_province, R.id.edt_county, R.id.edt_city).zip(places).forEach { (field, item) -> pick(fm, form, field, item) }
        form.findViewById<EditText>(R.id.edt_plaque).setText(plaque)
        form.findViewById<EditText>(R.id.edt_unit).setText(unit)
        form.findViewById<EditText>(R.id.edt_postal_code).setText("1234567890")
        form.findViewById<EditText>(R.id.edt_address).setText(address)
        tap(form.findViewById(R.id.btn_add_address))
    }

    @Test
    fun aCartIsPaidFromTheWalletThroughAddressInvoiceAndPaymentMethod() {
        start(1 to 2, 2 to 1, 3 to 1)
        me().balance = 1_000_000
        address()
        val cart = openCart()
        val v = cart.requireView()
        waitFor { "Apples 1 kg" in texts(v) }
        assertTrue("Notebook" !in texts(v))   // another page's cart
        v.findViewById<EditText>(R.id.edt_description).setText("Ring twice")
        tap(v.findViewById(R.id.btn_try_again))
        idle()
        val select = shown<AddressSelectDialogFragment>(cart.childFragmentManager, "AddressSelectDialogFragment")
        waitFor { "12 Rose St" in texts(select.requireView()) }
        select.requireView().findViewById<EditText>(R.id.edt_name).setText("Sara Rad")
        tap(select.requireView().findViewById(R.id.btn_try_again))
        idle()
        val invoice = shown<InvoiceDialogFragment>(fm, "InvoiceDialogFragment")
        waitFor { invoice.requireView().findViewById<View>(R.id.view_load).visibility == View.GONE }
        assertTrue("12 Rose St" in texts(invoice.requireView()))
        tap(invoice.requireView().findViewById(R.id.btn_try_again))
        idle()
        val pay = shown<SelectPaymentMethodDialogFragment>(fm, "SelectPaymentMethodDialogFragment")
        val wallets = pay.requireView().findViewById<RecyclerView>(R.id.wallet_list_recycler)
        waitFor { "Wallet" in texts(pay.requireView()) }
        // the page's discount code: a wrong one is refused through the dictionary; GREEN10 takes 10% off
        val code = pay.requireView().findViewById<EditText>(R.id.edt_discount)
        code.setText("NOPE")
        tap(pay.requireView().findViewById(R.id.btn_discount))
        assertEquals(Util.laJson!!.getString("400-2"), error(fm))
        (fm.findFragmentByTag("AlertErrorDialogFragment") as AlertErrorDialogFragment).dismiss()
        idle()
        code.setText("GREEN10")
        val ways = wallets.adapter
        tap(pay.requireView().findViewById(R.id.btn_discount))
        waitFor { pay.requireView().findViewById<TextView>(R.id.txt_price).text == "20,700" }   // 23,000 toman less 10%
        // the payment ways come again for the new amount
        waitFor { wallets.adapter !== ways && "Wallet" in texts(pay.requireView()) }
        tap(wallets.getChildAt(0).findViewById(R.id.view_parent))
        idle()
        assertEquals(activity.getString(R.string.btn_confirm_and_pay), pay.requireView().findViewById<TextView>(R.id.btn_try_again).text.toString())
        tap(pay.requireView().findViewById(R.id.btn_try_again))
        idle()
        shown<DetailsMyBuyDialogFragment>(pay.childFragmentManager, "DetailsMyBuyDialogFragment")
        val paid = (2 * 90000L + 30000 + 20000) * 9 / 10   // under the free-shipping amount: shipping is added; 10% off
        assertEquals(1_000_000 - paid, me().balance)
        assertEquals(mapOf(3 to 1), me().cart)   // the other page's cart stays
        assertEquals("Ring twice", api.carts.invoices.single { it.paid }.comment)
        // the paid lines are recorded as sales: the apples' row on their page shows them sold twice
        val showcase = ShowcaseDialogFragment.newInstance(1, 1, 1, true, 0).also { it.show(fm, "ShowcaseDialogFragment") }
        idle()
        waitFor { "Apples 1 kg" in texts(showcase.requireView()) }
        assertEquals("2", (AppTest.views(showcase.requireView(), R.id.txt_sell).first() as TextView).text.toString())
    }

    private fun cartRow(cart: CartDialogFragment, i: Int): View {
        val r = cart.requireView().findViewById<RecyclerView>(R.id.cart_recycler)
        waitFor { texts(cart.requireView()).isNotEmpty() && r.findViewHolderForAdapterPosition(i) != null }
        return r.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The confirm dialog PresentationTools.showConfirm shows in [fm]: its yes button. */
    private fun confirm(fm: FragmentManager) {
        tap(shown<AlertDialogFragment>(fm, "confirmDialog").requireView().findViewById(R.id.btn_positive))
        idle()
    }

    private fun error(fm: FragmentManager): String {
        val alert = shown<AlertErrorDialogFragment>(fm, "AlertErrorDialogFragment")
        return alert.requireView().findViewById<TextView>(R.id.txt_error).text.toString()
    }

    /** The cart's item count, undiscounted total and payable total with shipping, as shown (toman). */
    private fun totals(cart: CartDialogFragment) =
        listOf(R.id.txt_product_count, R.id.txt_discount_price, R.id.txt_price).map { (AppTest.views(cart.requireView(), it).last() as TextView).text.toString() }

    @Test
    fun theCartsPlusAndDeleteChangeTheServersCart() {
        start(1 to 1, 7 to 1, 2 to 1)
        val cart = openCart()
        for (n in 2..3) {
            tap(cartRow(cart, 0).findViewById(R.id.img_positive))
            waitFor { me().cart[1] == n }
            waitFor { cartRow(cart, 0).findViewById<TextView>(R.id.txt_count).text == "$n" }
        }
        // at its minimum count the minus button deletes the line, once confirmed
        tap(cartRow(cart, 1).findViewById(R.id.img_negative))
        idle()
        // yes and no only: no empty third button
        assertEquals(View.GONE, shown<AlertDialogFragment>(fm, "confirmDialog").requireView().findViewById<View>(R.id.btn_neutral).visibility)
        confirm(fm)
        waitFor { 7 !in me().cart }
        val rows = cart.requireView().findViewById<RecyclerView>(R.id.cart_recycler)
        waitFor { rows.adapter!!.itemCount == 2 }
        // apples 3 x 9,000 (10,000 before the discount) and herbs 3,000, plus 2,000 shipping
        assertEquals(listOf("4 products", "33,000", "32,000"), totals(cart))
        // the rows bound again, as on any refresh of the list, keep their counts and the totals
        rows.adapter!!.notifyDataSetChanged()
        val apples = cartRow(cart, 0)
        assertEquals(listOf("4 products", "33,000", "32,000"), totals(cart))
        assertEquals("3", apples.findViewById<TextView>(R.id.txt_count).text.toString())
        tap(cartRow(cart, 1).findViewById(R.id.img_negative))
        idle()
        confirm(fm)
        waitFor { 2 !in me().cart }
        assertEquals(mapOf(1 to 3), me().cart)
        tap(cartRow(cart, 0).findViewById(R.id.img_negative))
        waitFor { me().cart[1] == 2 }
        waitFor { cartRow(cart, 0).findViewById<TextView>(R.id.txt_count).text == "2" } // the app has its reply: the next tap sends 1
        // down to one, then the last line goes: the cart is empty, and leaving it empties the cart list
        tap(cartRow(cart, 0).findViewById(R.id.img_negative))
        waitFor { me().cart[1] == 1 }
        waitFor { cartRow(cart, 0).findViewById<TextView>(R.id.txt_count).text == "1" }
        tap(cartRow(cart, 0).findViewById(R.id.img_negative))
        idle()
        confirm(fm)
        waitFor { me().cart.isEmpty() }
        waitFor { cart.requireView().findViewById<View>(R.id.view_placeholder).visibility == View.VISIBLE }
        cart.dismiss()
        idle()
        val list = fm.findFragmentByTag("CartListDialogFragment") as CartListDialogFragment
        waitFor { list.requireView().findViewById<View>(R.id.view_placeholder).visibility == View.VISIBLE }
    }

    @Test
    fun theInvoiceKeepsItsTotalsWhenItsRowsBindAgain() {
        start(1 to 2, 2 to 1)
        api.openInvoice(me(), 1).addressId = address().id
        InvoiceDialogFragment.newInstance(1).show(fm, "InvoiceDialogFragment")
        idle()
        val v = shown<InvoiceDialogFragment>(fm, "InvoiceDialogFragment").requireView()
        val totals = { texts(v); listOf(R.id.txt_product_count, R.id.txt_discount_price, R.id.txt_price).map { (AppTest.views(v, it).last() as TextView).text.toString() } }
        // apples 2 x 9,000 (10,000 before the discount) and herbs 3,000, plus 2,000 shipping
        waitFor { totals() == listOf("3 products", "23,000", "23,000") }
        // the rows bound again, as on any refresh of the list, keep the totals the payment takes
        v.findViewById<RecyclerView>(R.id.cart_recycler).adapter!!.notifyDataSetChanged()
        assertEquals(listOf("3 products", "23,000", "23,000"), totals())
    }

    @Test
    fun aPlusOverTheFreeShippingAmountShowsFreeShippingAndTheWholeDiscount() {
        start(1 to 6)   // apples 6 x 90,000 rials (100,000 before the discount): over the page's 500,000 for free shipping
        val cart = openCart()
        tap(cartRow(cart, 0).findViewById(R.id.img_positive))
        waitFor { me().cart[1] == 7 }
        waitFor { cartRow(cart, 0).findViewById<TextView>(R.id.txt_count).text == "7" }
        val shown = listOf(R.id.txt_amount_payable, R.id.txt_discount_minimum_price).map { (AppTest.views(cart.requireView(), it).last() as TextView).text.toString() }
        assertEquals(listOf(activity.getString(R.string.msg_free), "7,000"), shown)   // 70,000 toman before the discount, 63,000 after
    }

    @Test
    fun aCartEmptiedMeanwhileOpensOnItsPlaceholder() {
        start(2 to 1)
        val list = openCartList()
        me().cart.clear()   // emptied meanwhile, as from another device
        tap(row(list, 0).findViewById(R.id.btn_complete_cart))
        idle()
        val message = shown<OrderMessageBottomSheetDialogFragment>(fm, "OrderErrorBottomSheetDialogFragment")
        waitFor { message.requireView().findViewById<View>(R.id.view_load).visibility == View.GONE }
        tap(message.requireView().findViewById(R.id.btn_ok))
        idle()
        val cart = shown<CartDialogFragment>(message.childFragmentManager, "CartDialogFragment")
        waitFor { cart.requireView().findViewById<View>(R.id.view_placeholder).visibility == View.VISIBLE }
    }

    /** Cart, address and invoice of page 1, up to the payment method. */
    private fun openPayment(): SelectPaymentMethodDialogFragment {
        val cart = openCart()
        tap(cart.requireView().findViewById(R.id.btn_try_again))
        idle()
        val select = shown<AddressSelectDialogFragment>(cart.childFragmentManager, "AddressSelectDialogFragment")
        // no address yet: the empty list's button adds one through the form
        waitFor { select.requireView().findViewById<View>(R.id.view_placeholder).visibility == View.VISIBLE }
        tap(select.requireView().findViewById(R.id.btn_place_holder))
        idle()
        val form = shown<NewAddressDialogFragment>(fm, "NewAddressDialogFragment").requireView()
        fillAddress(form, listOf("Tehran", "County 1-1", "City 101-1"), "12", "3", "12 Rose St")
        waitFor { "12 Rose St" in texts(select.requireView()) }
        // the receiver's name starts empty (the user gave none): refused before anything is sent
        tap(select.requireView().findViewById(R.id.btn_try_again))
        idle()
        assertTrue(activity.getString(R.string.hint_recipient_name) in error(select.childFragmentManager))
        assertTrue(api.calls.none { it.endsWith("invoice/confirm") })
        select.requireView().findViewById<EditText>(R.id.edt_name).setText("Sara Rad")
        tap(select.requireView().findViewById(R.id.btn_try_again))
        idle()
        val invoice = shown<InvoiceDialogFragment>(fm, "InvoiceDialogFragment")
        waitFor { invoice.requireView().findViewById<View>(R.id.view_load).visibility == View.GONE && "12 Rose St" in texts(invoice.requireView()) }
        tap(invoice.requireView().findViewById(R.id.btn_try_again))
        idle()
        return shown(fm, "SelectPaymentMethodDialogFragment")
    }

    @Test
    fun aShortWalletIsRefusedAndTheBankGatewayOpens() {
        api.profile(api.data.page(1)).shippingCost = 40_000   // the seller's shipping, as page/update keeps it
        start(1 to 1)
        me().balance = 50_000
        val pay = openPayment()
        val wallets = pay.requireView().findViewById<RecyclerView>(R.id.wallet_list_recycler)
        waitFor { "Wallet" in texts(pay.requireView()) }
        assertEquals("13,000", pay.requireView().findViewById<TextView>(R.id.txt_price).text.toString())   // 9,000 toman and the page's 4,000 shipping
        assertEquals("4,000", pay.requireView().findViewById<TextView>(R.id.txt_transit_price).text.toString())   // the shipping row, in the same unit
        tap(wallets.getChildAt(0).findViewById(R.id.view_parent))
        // the screen lets it pass (it sets the rial balance against the amount in its display unit); the server refuses
        tap(pay.requireView().findViewById(R.id.btn_try_again))
        assertEquals(Util.laJson!!.getString("400-5"), error(pay.childFragmentManager))
        assertEquals(50_000, me().balance)
        // the bank gateway instead: the browser opens the gateway's address for this invoice
        val ipg = pay.requireView().findViewById<RecyclerView>(R.id.wallet_list_ipg)
        waitFor { "Bank gateway" in texts(pay.requireView()) }
        tap(ipg.getChildAt(0).findViewById(R.id.portal_1))
        tap(pay.requireView().findViewById(R.id.btn_try_again))
        waitFor { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val invoice = api.carts.invoices.single { it.userId == me().id }
        assertEquals(api.url + "ipg/fanava/" + invoice.id, shadowOf(activity).nextStartedActivity.dataString)
        // the browser opens that address: the invoice is paid there, not from the wallet, and sold
        assertEquals("paid", java.net.URL(api.url + "ipg/fanava/" + invoice.id).readText())
        assertTrue(invoice.paid && invoice.amount == 130_000L && api.sellCount(1) == 1)
        assertEquals(50_000, me().balance)
    }

    @Test
    fun aDiscountCodeLetsTheWalletPayWhatItCoversOnlyAfterTheDiscount() {
        start(1 to 2, 2 to 1) { api.profileOf(me()).priceMode = 0 }   // rials: the balance and the amounts in one unit
        me().balance = 220_000   // under the invoice's 230,000, over the 207,000 left after GREEN10's 10%
        val pay = openPayment()
        val wallets = pay.requireView().findViewById<RecyclerView>(R.id.wallet_list_recycler)
        waitFor { "Wallet" in texts(pay.requireView()) }
        pay.requireView().findViewById<EditText>(R.id.edt_discount).setText("GREEN10")
        val ways = wallets.adapter
        tap(pay.requireView().findViewById(R.id.btn_discount))
        waitFor { wallets.adapter !== ways && "Wallet" in texts(pay.requireView()) }
        assertEquals("207,000", pay.requireView().findViewById<TextView>(R.id.txt_price).text.toString())
        tap(wallets.getChildAt(0).findViewById(R.id.view_parent))
        tap(pay.requireView().findViewById(R.id.btn_try_again))
        idle()
        shown<DetailsMyBuyDialogFragment>(pay.childFragmentManager, "DetailsMyBuyDialogFragment")
        assertEquals(13_000, me().balance)
    }

    @Test
    fun aKalabargVoucherPaysPartOfTheInvoice() {
        api.createPost.details(api.data.post(5)).iranCode = "IR-100"   // as the new post's iran_code is stored
        api.carts.kalabargs["9120000000"] = "54321" to 150_000L
        start(5 to 1, 6 to 2)   // the coded tea (12,000 toman, less than the credit) beside an uncoded cup
        Util.identityStatus = 3   // identity confirmed: the voucher is offered for goods with a national code
        me().balance = 500_000
        address()
        val cart = openCart()
        tap(cart.requireView().findViewById(R.id.btn_try_again))
        idle()
        val select = shown<AddressSelectDialogFragment>(cart.childFragmentManager, "AddressSelectDialogFragment")
        waitFor { "12 Rose St" in texts(select.requireView()) }
        select.requireView().findViewById<EditText>(R.id.edt_name).setText("Sara Rad")
        tap(select.requireView().findViewById(R.id.btn_try_again))
        idle()
        val invoice = shown<InvoiceDialogFragment>(fm, "InvoiceDialogFragment")
        waitFor { invoice.requireView().findViewById<View>(R.id.view_load).visibility == View.GONE && "12 Rose St" in texts(invoice.requireView()) }
        tap(invoice.requireView().findViewById(R.id.btn_try_again))
        idle()
        val kalabarg = shown<MyKalabargDialogFragment>(invoice.childFragmentManager, "MyKalabargDialogFragment")
        kalabarg.requireView().findViewById<EditText>(R.id.edt_code).setText("11111")
        tap(kalabarg.requireView().findViewById(R.id.btn_code_done))
        assertEquals(Util.laJson!!.getString("400-2"), error(kalabarg.childFragmentManager))   // a wrong code
        (kalabarg.childFragmentManager.findFragmentByTag("AlertErrorDialogFragment") as AlertErrorDialogFragment).dismiss()
        idle()
        kalabarg.requireView().findViewById<EditText>(R.id.edt_code).setText("54321")
        tap(kalabarg.requireView().findViewById(R.id.btn_code_done))
        idle()
        val voucher = shown<MyKalabargConfirmDialogFragment>(kalabarg.childFragmentManager, "MyKalabargConfirmDialogFragment")
        waitFor { "Green tea 100 g" in texts(voucher.requireView()) }
        // the voucher pays for the coded tea only: its row and the credit are the tea's value, not the whole 15,000
        val rows = voucher.requireView().findViewById<RecyclerView>(R.id.recycler_kala)
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("12,000 " + Util.getBase(activity), rows.getChildAt(0).findViewById<TextView>(R.id.txt_price).text.toString())
        assertEquals("12,000", voucher.requireView().findViewById<TextView>(R.id.txt_kalabarg_price).text.toString())
        // the confirm screen's dial sends a fresh code, which the user types there
        api.carts.kalabargs["9120000000"] = "67890" to 150_000L
        voucher.requireView().findViewById<EditText>(R.id.edt_code).setText("67890")
        tap(voucher.requireView().findViewById(R.id.btn_code_done))
        idle()
        val pay = shown<SelectPaymentMethodDialogFragment>(fm, "SelectPaymentMethodDialogFragment")
        waitFor { "Wallet" in texts(pay.requireView()) }
        assertEquals("12,000", pay.requireView().findViewById<TextView>(R.id.txt_kalabarg_price).text.toString())
        assertEquals("17,000", pay.requireView().findViewById<TextView>(R.id.txt_price).text.toString())   // 29,000 toman less the voucher's 12,000
        tap(pay.requireView().findViewById<RecyclerView>(R.id.wallet_list_recycler).getChildAt(0).findViewById(R.id.view_parent))
        tap(pay.requireView().findViewById(R.id.btn_try_again))
        idle()
        shown<DetailsMyBuyDialogFragment>(pay.childFragmentManager, "DetailsMyBuyDialogFragment")
        assertEquals(500_000 - (120_000L + 2 * 75_000 + 20_000 - 120_000), me().balance)
    }

    /** A voucher code typed by hand, a character at a time, keeps the keyboard up; one that arrives whole puts it away. */
    @Test
    fun kalabargCodeTypedByHandKeepsTheKeyboardUp() {
        start()
        val imm = activity.getSystemService(InputMethodManager::class.java)
        val data = KalabargData().apply { creditAmount = 12_000; assignedCredits = emptyList() }
        listOf(MyKalabargDialogFragment.newInstance(0), MyKalabargConfirmDialogFragment.newInstance(data, "")).forEach { dialog ->
            dialog.show(fm, "Kalabarg")
            idle()
            val field = dialog.requireView().findViewById<EditText>(R.id.edt_code)
            imm.showSoftInput(field, 0)
            "54321".forEach { field.append(it.toString()) }
            assertTrue(shadowOf(imm).isSoftInputVisible)
            field.setText("54321")
            assertFalse(shadowOf(imm).isSoftInputVisible)
            dialog.dismiss()
            idle()
        }
    }

    @Test
    fun myAddressesAddsOneThroughTheFormAndDeletesOne() {
        start()
        address("Old Road 1")
        MenuFragment().show(fm, "MenuFragment")
        idle()
        val menu = shown<MenuFragment>(fm, "MenuFragment")
        tap(menu.requireView().findViewById(R.id.layout_profile))
        idle()
        val my = shown<MyDialogFragment>(menu.childFragmentManager, "MyDialogFragment")
        tap(my.requireView().findViewById(R.id.layout_my_addresses))
        idle()
        val list = shown<MyAddressesDialogFragment>(fm, "MyAddressesDialogFragment")
        waitFor { "Old Road 1" in texts(list.requireView()) }
        tap(list.requireView().findViewById(R.id.btn_send))
        idle()
        val form = shown<NewAddressDialogFragment>(fm, "NewAddressDialogFragment")
        val v = form.requireView()
        // an empty form is refused before anything is sent
        tap(v.findViewById(R.id.btn_add_address))
        assertTrue(api.calls.none { it == "POST address" })
        fillAddress(v, listOf("Isfahan", "County 2-1", "City 201-2"), "7", "2", "7 Cedar Lane")
        waitFor { "7 Cedar Lane" in texts(list.requireView()) }
        assertEquals(20102, api.carts.addresses.single { it.text == "7 Cedar Lane" }.cityId)
        // the first row's menu deletes it, once confirmed
        val rows = list.requireView().findViewById<RecyclerView>(R.id.address_recycler)
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.img_menu))
        idle()
        confirm(fm)
        waitFor { api.carts.addresses.none { it.text == "Old Road 1" } }
        waitFor { "Old Road 1" !in texts(list.requireView()) }
    }

    /** An order the user paid for [items] at their page, sent to the address. */
    private fun paidOrder(vararg items: Pair<Int, Int>): Invoice {
        me().cart.putAll(items)
        val inv = api.openInvoice(me(), api.data.post(items[0].first).pageId)
        inv.addressId = address().id; inv.transferee = "Sara Rad"; inv.phone = "09120000000"
        api.pay(me(), inv, api.total(inv))
        return inv
    }

    @Test
    fun theCartListTakesTheBuyersDeliveryAndSatisfactionAndTheOrderLeavesIt() {
        start()
        val inv = paidOrder(4 to 1)
        paidOrder(6 to 1)   // another page's order, still counting down for its seller
        inv.sellerConfirm = 1; inv.sellerConfirmTime = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
        val list = openCartList()
        // confirmed by the seller: the buyer says he got it
        waitFor { "تحویل گرفتم" in texts(row(list, 0)) }
        // the order's lines do not show the cart's "added over 2 months ago" label
        val lines = row(list, 0).findViewById<RecyclerView>(R.id.cart_item_list_recycler)
        waitFor { lines.childCount > 0 }
        assertEquals(View.GONE, lines.getChildAt(0).findViewById<View>(R.id.txt_time_ago).visibility)
        tap(row(list, 0).findViewById(R.id.btn_delete_cart))
        idle()
        confirm(fm)
        waitFor { inv.deliveryDate != null }
        // delivered: not satisfied opens the feedback screen; satisfied ends the order
        waitFor { "راضی هستم" in texts(row(list, 0)) }
        tap(row(list, 0).findViewById(R.id.btn_delete_cart))
        idle()
        shown<CustomerNotSatisfyDialogFragment>(fm, "customerNotSatisfyDialogFragment").dismiss()
        idle()
        val holders = lists.last().let { l -> texts(l); (0 until l.childCount).map { l.getChildViewHolder(l.getChildAt(it)) as CartListAdapter.CartListViewHolder } }
        tap(row(list, 0).findViewById(R.id.btn_complete_cart))
        waitFor { inv.satisfaction == 1 }
        waitFor { "راضی هستم" !in texts(list.requireView()) }
        // the holder left without a row ticks on the main looper until it cancels its own Timer (a cancelled Timer refuses tasks)
        val left = holders.single { it.absoluteAdapterPosition == RecyclerView.NO_POSITION }
        waitFor { runCatching { left.timer.schedule(object : TimerTask() { override fun run() {} }, 0) }.isFailure }
    }

    @Test
    fun aBuyFromSearchFollowedAtOnceByANewSearchKeepsTheScreen() {
        start()
        SearchDialogFragment.newInstance("", "").show(fm, "SearchDialogFragment")
        idle()
        val s = shown<SearchDialogFragment>(fm, "SearchDialogFragment").requireView()
        fun search(text: String) { s.findViewById<EditText>(R.id.search_text).setText(text); s.findViewById<View>(R.id.btn_search).performClick() }
        search("tea")
        waitFor { texts(s).containsAll(listOf("Green tea 100 g", "Tea cup")) }
        idle(2100)   // the search button is enabled again two seconds after a reply
        texts(s)   // laid out as on a screen
        AppTest.views(s, R.id.btn_sell_product)[1].performClick()   // the second row's buy
        search("cup")   // a single hit, before the buy's button has come back
        waitFor { me().cart.isNotEmpty() && "Green tea 100 g" !in texts(s) }
        idle(2100)
        assertEquals(listOf("7,500 Toman"), AppTest.views(s, R.id.btn_sell_product).map { (it as TextView).text.toString() })
    }

    @Test
    fun unreachableReceiverPostalCodeAndPagePaymentScreensOpenDirectly() {
        start(6 to 1)
        val a = address()
        val inv = api.openInvoice(me(), 3)
        // ReceiverDialogFragment: name and mobile for the invoice, then the invoice itself
        ReceiverDialogFragment.newInstance(a.id, inv.id, "Ring twice").show(fm, "ReceiverDialogFragment")
        idle()
        val receiver = shown<ReceiverDialogFragment>(fm, "ReceiverDialogFragment")
        val name = receiver.requireView().findViewById<EditText>(R.id.edt_name)
        tap(receiver.requireView().findViewById(R.id.btn_try_again))
        assertEquals(activity.getString(R.string.hint_recipient_name), name.error)
        name.setText("Sara Rad")
        tap(receiver.requireView().findViewById(R.id.btn_try_again))
        shown<InvoiceDialogFragment>(fm, "InvoiceDialogFragment")
        assertEquals("Ring twice", inv.comment)
        assertEquals(a.id, inv.addressId)

        // PostalCodeDialogFragment: a code starting with 0 is refused; the lookup the stand-in does not
        // serve ends in the dictionary's message, and the form then opens with the code filled in
        PostalCodeDialogFragment.newInstance().show(fm, "PostalCodeDialogFragment")
        idle()
        val postal = shown<PostalCodeDialogFragment>(fm, "PostalCodeDialogFragment")
        val code = postal.requireView().findViewById<EditText>(R.id.edt_postal_code)
        code.setText("0123456789")
        tap(postal.requireView().findViewById(R.id.btn_try_again))
        assertEquals(activity.getString(R.string.err_postal_code_correctly), code.error)
        code.setText("1234567890")
        tap(postal.requireView().findViewById(R.id.btn_try_again))
        assertEquals(Util.laJson!!.getString("404-1"), error(fm))
        (fm.findFragmentByTag("AlertErrorDialogFragment") as AlertErrorDialogFragment).dismiss()
        idle()
        val form = shown<NewAddressDialogFragment>(fm, "NewAddressDialogFragment")
        assertEquals("1234567890", form.requireView().findViewById<EditText>(R.id.edt_postal_code).text.toString())

        // PagePaymentMethodDialogFragment: the amount and the wallets that can pay it
        PagePaymentMethodDialogFragment.newInstance(250_000).show(fm, "PagePaymentMethodDialogFragment")
        idle()
        val page = shown<PagePaymentMethodDialogFragment>(fm, "PagePaymentMethodDialogFragment")
        waitFor { "Wallet" in texts(page.requireView()) }
        assertTrue("25,000" in texts(page.requireView()))
    }
}
