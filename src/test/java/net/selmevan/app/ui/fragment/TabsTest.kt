/*
 * Exercises MainActivity's bottom-navigation tabs against AppTest's API server. It covers home's
 * feed, banners and a tapped post with its report, recreation of the activity, the market's cart
 * and per-buyer limit, the pensioner row, the gap tab's chat rooms, the mag tab's clip and the
 * cast tab's player. start() signs in, lets a test change the server's data, builds the activity
 * and waits until the home feed, Util's clip list and Util.melalStatus have loaded, since later
 * steps read them. Tabs are switched by setting the navigation's selected item and idling, and
 * list rows are scrolled to before their view holder is read.
 */
package net.selmevan.app.ui.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import apiserver.Ticket
import apiserver.createPost
import apiserver.posts
import apiserver.tabs
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.selmevan.app.AppTest
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.CartListDialogFragment
import net.selmevan.app.ui.fragmentDialog.MessageTaminSheetDialogFragment
import net.selmevan.app.ui.fragmentDialog.PensionersFacilitiesDialogFragment
import net.selmevan.app.ui.fragmentDialog.ShowDetailsPostDialogFragment
import net.selmevan.app.ui.fragmentDialog.ShowPostDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity's five tabs, opened from the bottom navigation against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private val api: ApiServer = AppTest.server()
    /**
     * Set by start() or by the recreation test; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    @After
    fun stop() = api.stop()

    /** Signs in, starts MainActivity and waits for the home feed; [before] changes the stand-in first. */
    private fun start(before: () -> Unit = {}) {
        AppTest.signIn(api)
        before()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Parsed as (itemCount ?: 0) > 0, so a list with no adapter yet counts as empty; &&
        // short-circuits, so mVideoList!! is evaluated only once the feed has rows.
        AppTest.waitFor { homeList().adapter?.itemCount ?: 0 > 0 && Util.mVideoList!!.isNotEmpty() && Util.melalStatus != null }
    }

    /**
     * Returns the first fragment of type T in the given manager; first() throws
     * NoSuchElementException if none is attached yet.
     */
    private inline fun <reified T : Fragment> frag(fm: androidx.fragment.app.FragmentManager = activity.supportFragmentManager) =
        fm.fragments.filterIsInstance<T>().first()

    /**
     * The feed list lives in MainFragment, a child of HomeFragment, not in the activity's own
     * fragment manager.
     */
    private fun homeList(): RecyclerView = frag<HomeFragment>().childFragmentManager.fragments.filterIsInstance<MainFragment>()
        .first().requireView().findViewById(R.id.recycler_refreshable_container)

    private fun tab(id: Int) {
        // Setting selectedItemId runs the navigation's item listener as a tap would; idle(100)
        // lets the resulting fragment transaction run.
        activity.findViewById<BottomNavigationView>(R.id.main_navigation).selectedItemId = id
        AppTest.idle(100)
    }

    /**
     * A row off screen has no view holder, so the list is scrolled and idled for layout first; the
     * !! throws if the row is still not laid out.
     */
    private fun RecyclerView.row(i: Int): View { scrollToPosition(i); AppTest.idle(100); return findViewHolderForAdapterPosition(i)!!.itemView }

    private fun shown(activity: FragmentActivity, tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)

    @Test
    fun homeShowsBannersAndPostsAndOpensATappedPost() {
        start {
            api.data.bids[1] = 2 // the explore box's post: Fresh herbs, of Green Grocer
            api.posts.archived.add(1) // Green Grocer's Apples, archived: in no buyer's list
        }
        val main = frag<HomeFragment>().childFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        // One post is archived, so the feed shows one fewer post than the server holds.
        assertEquals(api.data.posts.size - 1, homeList().adapter!!.itemCount)
        assertEquals(setOf(2, 3, 4), Util.mVideoList!!.map { it.postId }.toSet()) // the mag tab's clips
        // The slider shows one page for each banner the server returns.
        assertEquals(api.data.banners.size, main.requireView().findViewById<ViewPager2>(R.id.sliderView).adapter!!.itemCount)

        // slot 4 holds the explore box's bid post (MainActivity's bid/post_list); a tap logs the click, then opens it
        homeList().row(4).findViewById<View>(R.id.img_refreshable_container).performClick()
        AppTest.waitFor { main.childFragmentManager.findFragmentByTag("ShowPostDialogFragment") is ShowPostDialogFragment }
        // The server logs the click before the post opens: bid 1 has been clicked exactly once.
        assertEquals(1, api.data.bidClicks[1])
        // page/{id}/post/page_list_full: the tapped post, and its page's other posts in the strip
        val tapped = api.data.post(api.data.bids[1]!!)
        val shown = main.childFragmentManager.findFragmentByTag("ShowPostDialogFragment")!!.requireView()
        AppTest.waitFor { shown.findViewById<TextView>(R.id.txt_title).text == tapped.title }
        assertEquals(1, shown.findViewById<RecyclerView>(R.id.recycler_online_avatar_container).adapter!!.itemCount) // Oranges: the page's Apples are archived

        // its menu's report asks for a reason in AlertBusinessDialogFragment, then sends post_report with it
        shown.findViewById<View>(R.id.btn_send).performClick()
        // Each idle lets the next sheet or dialog show before its view is read by tag.
        AppTest.idle()
        (shown(activity, "PostMenuBottomSheetDialogFragment") as Fragment).requireView().findViewById<View>(R.id.btn_report).performClick()
        AppTest.idle()
        val confirm = (shown(activity, "confirmDialog") as Fragment).requireView()
        // send and no only: no empty third button
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(R.id.btn_positive, R.id.btn_negative, R.id.btn_neutral).map { confirm.findViewById<View>(it).visibility })
        confirm.findViewById<EditText>(R.id.description_error).setText("Wrong price")
        confirm.findViewById<View>(R.id.btn_positive).performClick()
        AppTest.waitFor { synchronized(api) { tapped.reports == listOf("Wrong price") } }   // the stand-in writes under its lock
    }

    @Test
    fun homeTabStillWorksAfterTheActivityIsRecreated() {   // e.g. on rotation: the fragments come back from saved state
        AppTest.signIn(api)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        AppTest.waitFor { homeList().adapter?.itemCount ?: 0 > 0 }
        // recreate() destroys the activity and builds a new one from saved state, so activity is
        // reassigned and frag() then reads the new manager.
        controller.recreate()
        activity = controller.get()
        AppTest.idle(100)
        // The cart dialog opening from the restored HomeFragment shows its button still works
        // after recreation.
        frag<HomeFragment>().requireView().findViewById<View>(R.id.btn_cart_home).performClick()
        AppTest.waitFor { shown(activity, "CartListDialogFragment") is CartListDialogFragment }
    }

    @Test
    fun marketListsProductsAndAddsOneToTheCartWhichFlagsHome() {
        start()
        tab(R.id.navigation_market)
        val list = frag<MarketFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_refreshable_container)
        AppTest.waitFor { list.adapter!!.itemCount == api.data.posts.size }   // its own post/list may still be on the way
        // Row 0's btn_send puts that product into the cart and opens the cart dialog.
        list.row(0).findViewById<View>(R.id.btn_send).performClick()
        AppTest.waitFor { shown(activity, "CartListDialogFragment") is CartListDialogFragment }
        // The cart maps post ids to counts, so one add sums to 1 for the only user here.
        val cart = api.data.users.values.first().cart
        assertEquals(1, cart.values.sum())
        // Home's flag view becomes visible once the cart holds an item.
        assertEquals(View.VISIBLE, frag<HomeFragment>().requireView().findViewById<View>(R.id.flag).visibility)
        // at the seller's limit per buyer (as the edit screen stores it) one more is refused with change_count's message
        synchronized(api) { api.createPost.details(api.data.post(cart.keys.single())).limitPerUser = 1 }
        list.row(0).findViewById<View>(R.id.btn_send).performClick()
        AppTest.waitFor { shown(activity, "AlertErrorDialogFragment") is AlertErrorDialogFragment }
        // The error text must equal the Util.laJson entry under the key the test names, and the
        // cart total is still 1, so the refused add changed nothing.
        assertEquals(Util.laJson!!.getString("400-1"), (shown(activity, "AlertErrorDialogFragment") as Fragment).requireView().findViewById<TextView>(R.id.txt_error).text.toString())
        assertEquals(1, cart.values.sum())
    }

    @Test
    fun marketPensionerRowShowsTheCreditOrTheNotRegisteredMessage() {
        start()
        tab(R.id.navigation_market)
        val market = frag<MarketFragment>()
        // nationalStatus is set on Util before the tap; the user has no entry in the server's
        // pensioners map yet, so the tap opens the message sheet.
        Util.nationalStatus = 3   // a user whose national code is confirmed
        market.requireView().findViewById<View>(R.id.mostamery_layout).performClick()
        AppTest.waitFor { market.childFragmentManager.findFragmentByTag("MessageTaminSheetDialogFragment") is MessageTaminSheetDialogFragment }

        // Giving the user an entry in the pensioners map makes the same tap open the facilities
        // dialog instead.
        api.tabs.pensioners[api.data.users.keys.first()] = 5_000_000
        market.requireView().findViewById<View>(R.id.mostamery_layout).performClick()
        AppTest.waitFor { market.childFragmentManager.findFragmentByTag("PensionersFacilitiesDialogFragment") is PensionersFacilitiesDialogFragment }
    }

    @Test
    fun gapTabListsMyRoomsAndAPageOwnersRooms() {
        // The page at pages[1] gets ownerId 1 before the activity loads its data.
        start { api.data.pages[1].ownerId = 1 }
        tab(R.id.navigation_gap)
        val gap = frag<SearchFragment>().requireView()
        // Waiting for the progress bar to be gone after the user_list request means the empty
        // reply has been rendered, so the placeholder check does not come too early.
        AppTest.waitFor { "GET ticket/user_list" in api.calls && gap.findViewById<View>(R.id.progressBarTitle).visibility == View.GONE }
        assertEquals(View.VISIBLE, gap.findViewById<View>(R.id.view_placeholder).visibility)   // no rooms yet

        api.data.login("9121111111")
        api.tabs.tickets += listOf(Ticket(1, 1, "Are the apples fresh?"), Ticket(2, 2, "Is the notebook lined?"))
        // The gap tab asks for its rooms each time it is entered, so leaving for the receptors tab
        // and coming back makes it load the two new tickets.
        tab(R.id.navigation_receptors)
        tab(R.id.navigation_gap)
        val rooms = gap.findViewById<RecyclerView>(R.id.chat_list_recycler)
        AppTest.waitFor { rooms.adapter!!.itemCount == 1 }
        assertEquals("Are the apples fresh?", rooms.row(0).findViewById<TextView>(R.id.txt_description).text.toString())

        // my page's story in the strip opens the rooms of its customers
        gap.findViewById<RecyclerView>(R.id.recycler_online_avatar_container).row(1)
            .findViewById<View>(R.id.view_img_avatar_container).performClick()
        // row(1) of the avatar strip is the owned page's story; tapping it fills this admin list
        // with that page's customer rooms.
        val admin = gap.findViewById<RecyclerView>(R.id.chat_list_recycler_admin)
        AppTest.waitFor { admin.adapter!!.itemCount == 1 }
        assertEquals("Is the notebook lined?", admin.row(0).findViewById<TextView>(R.id.txt_description).text.toString())
    }

    @Test
    fun magTabShowsTheClipAndItsPostOrSaysThePostIsGone() {
        start()
        // start() has already filled Util.mVideoList, and the mag tab shows its first clip.
        val clip = Util.mVideoList!![0]
        tab(R.id.navigation_mag)
        val mag = frag<MagFragment>().requireView()
        assertEquals(clip.pageName, mag.findViewById<TextView>(R.id.txt_name_page).text.toString())
        // Opening the tab requests the clip's post; idle(100) lets the reply be handled before
        // btn_status is tapped.
        AppTest.waitFor { "GET post/show/${clip.postId}" in api.calls }
        AppTest.idle(100)
        mag.findViewById<View>(R.id.btn_status).performClick()
        AppTest.waitFor { shown(activity, "ShowDetailsPostDialogFragment") is ShowDetailsPostDialogFragment }
    }

    @Test
    fun magTabClipOfARemovedPostSaysSo() {
        start()
        val clip = Util.mVideoList!![0]
        // The post is removed from the server after start(), so the clip is still listed but
        // post/show finds no post, and btn_status opens the error dialog.
        api.data.posts.removeIf { it.id == clip.postId }
        tab(R.id.navigation_mag)
        AppTest.waitFor { "GET post/show/${clip.postId}" in api.calls }
        AppTest.idle(100)
        frag<MagFragment>().requireView().findViewById<View>(R.id.btn_status).performClick()
        AppTest.waitFor { shown(activity, "AlertErrorDialogFragment") is AlertErrorDialogFragment }
    }

    @Test
    fun castTabPlaysAndPausesThePodcast() {
        start()
        tab(R.id.navigation_cast)
        val cast = frag<CastFragment>()
        val play = cast.requireView().findViewById<android.widget.ImageView>(R.id.btn_play)
        // Opening the tab starts the podcast, and the button shows the pause icon, read from the
        // drawable's source resource id.
        assertTrue(cast.myPlayer!!.isPlay())
        assertEquals(R.drawable.ic_pause, shadowOf(play.drawable).createdFromResId)
        // A click pauses playback and swaps the icon back to play.
        play.performClick()
        assertEquals(R.drawable.ic_play, shadowOf(play.drawable).createdFromResId)
        tab(R.id.navigation_receptors)   // leaving the tab stops it
        assertTrue(!cast.myPlayer!!.isPlay())
    }
}
