package net.selmevan.app.ui.fragmentDialog

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import apiserver.Address
import apiserver.ApiServer
import apiserver.User
import apiserver.carts
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.adapters.CartListAdapter
import net.selmevan.app.ui.fragment.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The way from the home tab's cart to a paid invoice, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val api: ApiServer = AppTest.server()
    private lateinit var activity: MainActivity
    private val lists = ArrayList<RecyclerView>()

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
        before()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { Util.mobile != null && activity.supportFragmentManager.fragments.any { it is HomeFragment } }
    }

    private val fm: FragmentManager get() = activity.supportFragmentManager

    /** The home tab's cart button: the list of carts and orders. */
    private fun openCartList(): CartListDialogFragment {
        activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().requireView().findViewById<View>(R.id.btn_cart_home).performClick()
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
        row(list, 0).findViewById<View>(R.id.btn_complete_cart).performClick()
        idle()
        val message = shown<OrderMessageBottomSheetDialogFragment>(fm, "OrderErrorBottomSheetDialogFragment")
        waitFor { message.requireView().findViewById<View>(R.id.view_load).visibility == View.GONE }
        message.requireView().findViewById<View>(R.id.btn_ok).performClick()
        idle()
        val cart = shown<CartDialogFragment>(message.childFragmentManager, "CartDialogFragment")
        waitFor { cart.requireView().findViewById<View>(R.id.view_load).visibility == View.GONE }
        return cart
    }

    private fun address(text: String = "12 Rose St"): Address =
        Address(api.carts.nextId++, me().id, 101, text, 12, 3, "1234567890").also { api.carts.addresses.add(it) }

    @Test
    fun aCartIsPaidFromTheWalletThroughAddressInvoiceAndPaymentMethod() {
        start(1 to 2, 2 to 1, 3 to 1)
        me().balance = 1_000_000
        address()
        val cart = openCart()
        val v = cart.requireView()
        waitFor { "Apples 1 kg" in texts(v) }
        assertTrue("Notebook" !in texts(v))   // another page's cart
        v.findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        val select = shown<AddressSelectDialogFragment>(cart.childFragmentManager, "AddressSelectDialogFragment")
        waitFor { "12 Rose St" in texts(select.requireView()) }
        select.requireView().findViewById<EditText>(R.id.edt_name).setText("Sara Rad")
        select.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        val invoice = shown<InvoiceDialogFragment>(fm, "InvoiceDialogFragment")
        waitFor { invoice.requireView().findViewById<View>(R.id.view_load).visibility == View.GONE }
        assertTrue("12 Rose St" in texts(invoice.requireView()))
        invoice.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        val pay = shown<SelectPaymentMethodDialogFragment>(fm, "SelectPaymentMethodDialogFragment")
        val wallets = pay.requireView().findViewById<RecyclerView>(R.id.wallet_list_recycler)
        waitFor { "Wallet" in texts(pay.requireView()) }
        wallets.getChildAt(0).findViewById<View>(R.id.view_parent).performClick()
        idle()
        pay.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        shown<DetailsMyBuyDialogFragment>(pay.childFragmentManager, "DetailsMyBuyDialogFragment")
        val paid = 2 * 90000L + 30000 + 20000   // under the free-shipping amount: shipping is added
        assertEquals(1_000_000 - paid, me().balance)
        assertEquals(mapOf(3 to 1), me().cart)   // the other page's cart stays
    }
}
