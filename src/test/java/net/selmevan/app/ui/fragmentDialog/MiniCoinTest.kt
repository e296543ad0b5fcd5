/*
 * Drives the mini-coin dialogs under Robolectric through the WalletScreens rule, whose api, show,
 * click, find and coins helpers each test reaches through o.run. Each test seeds the server's data
 * first (coin moves, a second login, cleared tokens), opens a dialog, waits for its requests to
 * land, and then checks the views, the server's wallets and discounts, or the system clipboard.
 * Util's fields such as mChangeRate are set by the screens or by the test itself, so the rial
 * tests set the rate before opening their dialogs.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.move
import apiserver.wallet
import apiserver.walletsOf
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.discount.Data
import net.selmevan.app.ui.fragment.MiniCoinFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mini-coin: turning coins into discount codes, my codes, the leaderboard and the coupon screens nothing opens. */
@RunWith(RobolectricTestRunner::class)
class MiniCoinTest {
    @get:Rule
    internal val o = WalletScreens()

    /**
     * Reads the coin wallet's balance from the server's own records, matched by the id of the
     * user's coin wallet, so assertions see what a conversion debited rather than what a screen
     * printed.
     */
    private fun coinBalance() = o.api.wallet.wallets.first { it.id == o.coins().id }.balance

    @Test
    fun coinsTurnIntoADiscountCodeListedInMyCodes(): Unit = o.run {
        api.move(coins(), 25.0, "Reward")
        // as the rial wallet's details open it (its btn_send); the hub's tile opens it without the convert button
        val codes = show(MyDiscountCodeMarketDialogFragment.newInstance(true))
        // The convert button is only checked once the exchange rate is in Util and the list
        // request has reached the server.
        waitFor { Util.mChangeRate != null && "GET discount/user_list" in api.calls }
        assertEquals(View.VISIBLE, codes.requireView().findViewById<View>(R.id.btn_send).visibility)
        click(codes, R.id.btn_send)
        val change = find<ChangeMiniCoinDialogFragment>("ChangeMiniCoinDialogFragment")
        val count = change.requireView().findViewById<EditText>(R.id.txt_wallet)
        waitFor { count.text.toString() == "25" }                             // all the coins, at first
        val next = change.requireView().findViewById<TextView>(R.id.btn_try_again)
        assertTrue(next.isEnabled)
        count.setText("9")                                                    // below ten the button is off
        assertFalse(next.isEnabled)
        count.setText("20")
        // The 20 coins entered show as 20,000 in the converted field; the balance check below
        // follows from the 25 moved in minus these 20, leaving 5.
        assertEquals("20,000", change.requireView().findViewById<TextView>(R.id.txt_wallet_change).text.toString())
        click(change, R.id.btn_try_again)
        val done = find<ChangeMiniCoinSuccessDialogFragment>("ChangeMiniCoinSuccessDialogFragment")
        // single() also requires that the conversion created exactly one discount code on the
        // server.
        val code = api.wallet.discounts.single().code
        assertTrue(code in texts(done.requireView()))
        assertEquals(5.0, coinBalance(), 0.0)
        click(done, R.id.btn_try_again)                                          // copies the code
        assertEquals(code, activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        // The dialogs are dismissed innermost first, and idle() lets those transactions finish, so
        // texts() below reads only the reopened list, which is opened without the convert button.
        done.dismiss(); change.dismiss(); codes.dismiss(); idle()
        val again = show(MyDiscountCodeMarketDialogFragment.newInstance(false))
        waitFor { code in texts(again.requireView()) }
    }

    @Test
    fun myCodesClosedBeforeTheServersRefusalArrives(): Unit = o.run {
        api.data.tokens.clear()   // the session has ended on the server: the list is refused
        val codes = MyDiscountCodeMarketDialogFragment.newInstance(true)
        // showNow commits at once, so the view and its progress bar exist before the refused reply
        // can arrive.
        codes.showNow(fm, "MyDiscountCodeMarketDialogFragment")
        val bar = codes.requireView().findViewById<View>(R.id.progressBar)
        // executePendingTransactions removes the dialog immediately, so the reply reaches a
        // fragment that is already closed; the wait below needs that reply to still hide the bar.
        codes.dismiss(); fm.executePendingTransactions()   // closed before the reply comes
        waitFor { bar.visibility == View.GONE }   // the list's reply has come
    }

    @Test
    fun rialExchangeFromTheSendMenuConvertsCoins(): Unit = o.run {
        api.move(coins(), 12.0, "Reward")
        // A fixed rate makes the expected amount exact: 12 coins × 1000 = 12000, the discount
        // amount asserted below.
        Util.mChangeRate = 1000
        Util.mPercent = 10
        // The wallet row as the send menu receives it, carrying the id of the user's coin wallet,
        // so the conversion debits that wallet.
        val datum = net.selmevan.app.models.wallet.Datum().apply { id = coins().id; typeId = 3; balance = "12.0"; usableBalance = "12.0"; title = "Mini-coin" }
        val send = show(SendMiniCoinManagerDialogFragment.newInstance(datum))
        click(send, R.id.layout_change_rial)
        val change = find<ChangeMiniCoinRialyDialogFragment>("ChangeMiniCoinRialyDialogFragment")
        val count = change.requireView().findViewById<EditText>(R.id.txt_wallet)
        waitFor { count.text.toString() == "12" }
        click(change, R.id.btn_try_again)
        find<ChangeMiniCoinSuccessDialogFragment>("ChangeMiniCoinSuccessDialogFragment")
        // All 12 coins were converted, so nothing is left.
        assertEquals(0.0, coinBalance(), 0.0)
        assertEquals(12000L, api.wallet.discounts.single().amount)
    }

    @Test
    fun rialExchangeButtonIsOnForCoinsAndOffForNone(): Unit = o.run {
        api.move(coins(), 12.0, "Reward")
        Util.mChangeRate = 1000
        val datum = net.selmevan.app.models.wallet.Datum().apply { id = coins().id; typeId = 3; balance = "12.0"; usableBalance = "12.0"; title = "Mini-coin" }
        click(show(SendMiniCoinManagerDialogFragment.newInstance(datum)), R.id.layout_change_rial)
        val change = find<ChangeMiniCoinRialyDialogFragment>("ChangeMiniCoinRialyDialogFragment")
        val count = change.requireView().findViewById<EditText>(R.id.txt_wallet)
        waitFor { count.text.toString() == "12" }
        val next = change.requireView().findViewById<TextView>(R.id.btn_try_again)
        assertTrue(next.isEnabled)   // a user's tap reaches it
        // Zero coins turns the button off, as nine did on the other convert screen.
        count.setText("0")
        assertFalse(next.isEnabled)
    }

    @Test
    fun leaderboardRanksUsersByTheirCoins(): Unit = o.run {
        api.data.login("9120000007")
        val rich = api.data.users["9120000007"]!!.apply { username = "coin_queen" }
        // The other user's coin wallet is picked from his wallets by its type, then given 90 coins
        // against the user's 3.
        api.move(api.walletsOf(rich).first { it.typeId == 3 }, 90.0, "Reward")
        me().username = "me_myself"
        api.move(coins(), 3.0, "Reward")
        // as the points screen's leaderboard button opens it
        val board = show(LeaderboardMinicoinDialogFragment())
        val list = board.requireView().findViewById<RecyclerView>(R.id.recycler_local)
        // Two rows, one for each user who holds coins.
        waitFor { list.adapter?.itemCount == 2 }
        val shown = texts(board.requireView())
        // indexOf gives -1 for a missing name, which makes the range empty, so this passes only if
        // both names show and coin_queen (90) comes before me_myself (3).
        assertTrue(shown.indexOf("coin_queen") in 0 until shown.indexOf("me_myself"))
    }

    @Test
    fun miniCoinPageOfThePagerShowsTheCoinWalletAndItsLogs(): Unit = o.run {
        // MiniCoinFragment: only the pager (which nothing opens) makes it, without arguments; it reads its wallet itself
        api.move(coins(), 7.5, "Quiz prize")
        val pager = show(PagerDialogFragment.newInstance(0))
        // The pager's current page is found by its container id; the cast fails if page 0 is not
        // the coin page.
        val page = pager.childFragmentManager.findFragmentById(R.id.pager_menu) as MiniCoinFragment
        waitFor { texts(page.requireView()).any { "Quiz prize" in it } }
        // The balance is printed with eight decimals: 7.5 becomes 7.50000000.
        assertEquals("7.50000000", page.requireView().findViewById<TextView>(R.id.txt_wallet).text.toString())
    }

    @Test
    fun couponScreensNothingOpensShowTheirVoucherAndServerErrors(): Unit = o.run {
        // VoucherDiscountDialogFragment: a bought coupon's serial, copied by its button
        val coupon = Data().apply { title = "Cinema ticket"; serialNumber = "SER-42"; price = 50000; createdAt = "1403-01-01 10:00" }
        val voucher = show(VoucherDiscountDialogFragment.newInstance(coupon))
        assertTrue("SER-42" in texts(voucher.requireView()))
        // btn_try_again copies the serial, which is checked through the system clipboard.
        click(voucher, R.id.btn_try_again)
        assertEquals("SER-42", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        // the history of bought coupons and the gift request have no stand-in routes: the server's error shows
        show(DiscountCodeHistoryDialogFragment.newInstance("", ""))
        var alert = find<AlertErrorDialogFragment>("AlertErrorDialogFragment")
        assertTrue(Util.laJson!!.getString("404-1") in texts(alert.requireView()))
        // The first alert is dismissed and settled, so the next find returns the gift screen's
        // alert and not this one.
        alert.dismiss(); idle()
        val gift = show(GiftMessageDialogFragment.newInstance("", ""))
        click(gift, R.id.btn_try_again)
        alert = find("AlertErrorDialogFragment")
        assertTrue(Util.laJson!!.getString("404-1") in texts(alert.requireView()))
    }
}
