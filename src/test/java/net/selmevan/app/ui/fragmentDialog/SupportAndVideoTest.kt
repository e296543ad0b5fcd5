package net.selmevan.app.ui.fragmentDialog

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.fragment.HomeFragment
import net.selmevan.app.ui.fragment.ItemSliderBanerFragment
import net.selmevan.app.ui.fragment.MainFragment
import net.selmevan.app.ui.fragment.MenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The support links and the "become seller" video, opened from the menu, the home slider and the launch shortcut. */
@RunWith(RobolectricTestRunner::class)
class SupportAndVideoTest {
    private val api: ApiServer = AppTest.server()
    private lateinit var activity: MainActivity

    @After
    fun stop() = api.stop()

    /** Signs in and starts MainActivity (with [intent]) until its start-up calls and the home slider are in. */
    private fun start(intent: Intent? = null, before: () -> Unit = {}) {
        AppTest.signIn(api)
        before()
        Util.identityStatus = null   // set again by the start-up calls
        Util.melalStatus = null
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { home().childFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()?.view
            ?.findViewById<ViewPager2>(R.id.sliderView)?.adapter != null && Util.identityStatus != null && Util.melalStatus != null }
    }

    private fun home() = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

    private fun menu(): MenuFragment {
        home().requireView().findViewById<View>(R.id.btn_cart_menu).performClick()
        idle()
        return home().childFragmentManager.findFragmentByTag("MenuFragment") as MenuFragment
    }

    /** The video's player, checked playing the HLS stream (its source needs the HLS module), then closed by its back button. */
    private fun watchAndClose(video: PageVideoDialogFragment): Player {
        val player = video.requireView().findViewById<PlayerView>(R.id.vod_video).player!!
        assertTrue(player.currentMediaItem!!.playbackProperties!!.uri.toString().endsWith(".m3u8"))
        assertTrue(player.playWhenReady)
        video.requireView().findViewById<View>(R.id.btn_back).performClick()
        idle()
        return player
    }

    @Test
    fun supportRowsOpenTheirChannelsAndBackCloses() {
        start()
        val menu = menu()
        menu.requireView().findViewById<View>(R.id.layout_top_purchase).performClick()
        val support = shown<SupportDialogFragment>(menu.childFragmentManager, "SupportDialogFragment")
        val rows = listOf(R.id.constraintLayout1, R.id.constraintLayout2, R.id.constraintLayout3, R.id.constraintLayout4,
            R.id.constraintLayout5, R.id.constraintLayout6, R.id.constraintLayout7, R.id.constraintLayout8)
        val links = rows.map { id ->
            support.requireView().findViewById<View>(id).performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
            started.data.toString()
        }
        assertEquals(listOf("https://eitaa.com/ExampleShop", "https://t.me/ExampleShop", "https://instagram.com/exampleshop",
            "https://www.aparat.com/exampleshop", "https://twitter.com/ExampleShop", "https://youtube.com/@ExampleShop",
            "https://www.linkedin.com/company/exampleshop/", "https://shop.example/ExampleShop"), links)

        support.requireView().findViewById<View>(R.id.btn_back).performClick()
        idle()
        assertNull(menu.childFragmentManager.findFragmentByTag("SupportDialogFragment"))
    }

    @Test
    fun menuNewPageVideoPlaysAndClosingWithoutIdentityAsksForAuthentication() {
        start()
        val menu = menu()
        menu.requireView().findViewById<View>(R.id.layout_new_page).performClick()
        val player = watchAndClose(shown(menu.childFragmentManager, "PageVideoDialogFragment"))
        assertFalse(player.playWhenReady)   // stopped, not playing on behind the menu
        assertTrue(menu.childFragmentManager.findFragmentByTag("RequestTradingAccountDialogFragment") is AuthenticationRequestDialogFragment)
    }

    @Test
    fun becomeSellerShortcutOpensTheVideoAndClosingWithIdentityOpensMerchantRequests() {
        start(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("shortPage", true))
        val video = shown<PageVideoDialogFragment>(activity.supportFragmentManager, "PageVideoDialogFragment")
        Util.bankCardStatus = true   // a user with a bank card and a confirmed identity
        Util.identityStatus = 3
        watchAndClose(video)
        shown<MerchantAccountRequestsDialogFragment>(activity.supportFragmentManager, "MerchantAccountRequestsDialogFragment")
    }

    @Test
    fun sliderVideoAndBankBannersOpenTheirScreens() {
        start { api.data.banners += listOf("banner3.png", "banner4.png") }   // positions 3 and 4
        val slider = home().childFragmentManager.fragments.filterIsInstance<MainFragment>().first()
            .requireView().findViewById<ViewPager2>(R.id.sliderView)
        fun page(i: Int): ItemSliderBanerFragment {
            slider.setCurrentItem(i, false)
            idle(100)
            return activity.supportFragmentManager.findFragmentByTag("f$i") as ItemSliderBanerFragment
        }
        fun tap(page: ItemSliderBanerFragment) { page.requireView().findViewById<View>(R.id.slider_img).performClick(); idle() }

        val videoPage = page(2)
        tap(videoPage)
        Util.bankCardStatus = false
        watchAndClose(shown(videoPage.childFragmentManager, "PageVideoDialogFragment"))
        assertTrue(videoPage.childFragmentManager.findFragmentByTag("RequestTradingAccountDialogFragment") is AuthenticationRequestDialogFragment)

        // the bank banner follows the bank account request's status: 0 none yet, 2 has an account, 3 was just accepted
        val bankPage = page(3)
        Util.melalStatus = 0
        tap(bankPage)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("RequestAccountBankDialogFragment") is RequestAccountBankDialogFragment)
        Util.melalStatus = 2
        tap(bankPage)
        assertTrue(bankPage.childFragmentManager.findFragmentByTag("AccountBankDialogFragment") is AccountBankDialogFragment)
        Util.melalStatus = 3
        tap(bankPage)
        assertTrue(bankPage.childFragmentManager.findFragmentByTag("RequestAccountBankSuccessDialogFragment") is RequestAccountBankSuccessDialogFragment)
    }
}
