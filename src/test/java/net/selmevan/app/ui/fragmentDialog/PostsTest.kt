/*
 * Robolectric tests that drive the app's post screens through a signed-in CallBackActivity, backed
 * by an ApiServer that is started fresh for each test. These screens include feeds, showcases,
 * comment dialogs, search, tag and story viewers, and the affiliate, cashback and range notes.
 * PostScreens is a JUnit rule: it starts the server, signs in, builds the activity before each
 * test, and stops the server afterwards. Each test runs inside o.run, so api, fm, open, click and
 * me are in scope. Tests seed the server's data before opening a screen, because screens fetch
 * when shown, then assert on the recorded calls, the server's data, Util.dbu tables or view texts.
 */
package net.selmevan.app.ui.fragmentDialog

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.Comment
import apiserver.Post
import apiserver.createPost
import apiserver.mediaUrl
import apiserver.postJson
import apiserver.posts
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.views
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.database.search.SearchProductHistoryModel
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.activities.CallBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Post feeds and viewers, comments, search, stories, tags and the affiliate/cashback/range notes, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class PostsTest {
    @get:Rule
    internal val o = PostScreens()

    @Test
    fun postFeedOpensDetailsWithComments(): Unit = o.run {
        // Seeded before the feed opens, so the details screen opened later receives this comment
        // from the server when it loads.
        api.posts.comments.add(Comment(1, 2, me().id, "Smells great", 5))
        val feed = open(ShowPostDialogFragment.newInstance(1, 2, true, 1), "ShowPostDialogFragment", "Fresh herbs")
        // The first call naming page_list_full must be exactly page 1's GET. The feed's strip is
        // therefore filled from that page's full post list.
        assertEquals("GET page/1/post/page_list_full", api.calls.first { it.contains("page_list_full") })
        // The product slider may be attached to the activity's manager or to the feed's child
        // manager, so both lists are searched.
        assertTrue((fm.fragments + feed.childFragmentManager.fragments).any { it is net.selmevan.app.ui.fragment.ItemSliderProductFragment })
        waitFor { 2 in Util.dbu.productCountDao().getProductIdList() } // the view MainActivity sends with logs/seen
        click(feed, R.id.btn_sell_product)
        // The details dialog is shown from inside the feed, so it is looked up in the feed's
        // childFragmentManager rather than fm.
        val details = shown<ShowDetailsPostDialogFragment>(feed.childFragmentManager, "ShowDetailsPostDialogFragment")
        // Comments come in a later reply, so they are polled for. The title is checked only after
        // this because it comes from the post handed to the screen.
        waitFor { "Smells great" in texts(details.requireView()) }
        assertTrue("Fresh herbs" in texts(details.requireView()))
    }

    @Test
    fun commentIsSentAndListedAndAnEmptyOneIsRefused(): Unit = o.run {
        // feedPost gives the details screen a post in the same form a feed passes on, so the title
        // is there without a fetch.
        val details = open(ShowDetailsPostDialogFragment.newInstance(feedPost(1)), "ShowDetailsPostDialogFragment", "Apples 1 kg")
        click(details, R.id.txt_send_business)
        val comments = shown<CommentPostDialogFragment>(fm, "CommentPostDialogFragment")
        val v = comments.requireView()
        // Sending with an empty field must stop in the dialog: the EditText gets the
        // err_write_comment error, and nothing is asserted as sent.
        v.findViewById<View>(R.id.btn_try_again).performClick()
        assertEquals(activity.getString(R.string.err_write_comment), v.findViewById<EditText>(R.id.editText).error)
        val field = v.findViewById<EditText>(R.id.editText)
        field.setText("Very fresh @gr") // two letters after @ look up pages to mention
        waitFor { "Green Grocer" in texts(v.findViewById(R.id.mention_recycler)) }
        // view_parent here is the first row of the mention list. Tapping it replaces the typed
        // "@gr" with the page's username and a trailing space.
        click(comments, R.id.view_parent)
        // Only the start and end are compared, so the check holds whatever sits between the typed
        // words and the inserted mention.
        assertTrue(field.text.toString().startsWith("Very fresh") && field.text.endsWith("@green_grocer "))
        v.findViewById<View>(R.id.btn_try_again).performClick()
        waitFor { api.data.post(1).comments.isNotEmpty() }
        // The server stores the text as sent, so the mention inserted by the tap must reach it
        // unchanged, trailing space included.
        assertTrue(api.data.post(1).comments.single().endsWith("@green_grocer "))
        // After a successful send the field is cleared, and the new comment appears in the comment
        // list without reopening the dialog.
        waitFor { field.text.isEmpty() && texts(v.findViewById(R.id.comment_recycler)).any { it.startsWith("Very fresh") } }
    }

    @Test
    fun mentionSearchListsAPageWhoseSellScoreIsFractional(): Unit = o.run {
        // A non-integer score on the page must not stop the mention search from listing it. Only
        // the name's presence is checked.
        api.data.page(1).sellScore = 4.5
        val comments = open(CommentPostDialogFragment.newInstance(feedPost(1), null), "CommentPostDialogFragment")
        comments.requireView().findViewById<EditText>(R.id.editText).setText("@gr")
        waitFor { "Green Grocer" in texts(comments.requireView().findViewById(R.id.mention_recycler)) }
    }

    @Test
    fun replyAndReportGoToTheTappedComment(): Unit = o.run {
        api.posts.comments.add(Comment(1, 1, me().id, "Are they sweet?", 4))
        val comments = open(CommentPostDialogFragment.newInstance(feedPost(1), null), "CommentPostDialogFragment", "Are they sweet?")
        // textView65 on the first comment row opens the reply dialog for that comment, on the
        // activity's manager.
        click(comments, R.id.textView65)
        val reply = shown<ReplyCommentPostDialogFragment>(fm, "ReplyCommentPostDialogFragment")
        reply.requireView().findViewById<EditText>(R.id.editText).setText("Yes, very")
        reply.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        waitFor { "Yes, very" in texts(reply.requireView()) }
        // The reply's parent must be 1, the comment seeded above, so the reply is tied to the
        // tapped row and not to the post.
        assertEquals(1, api.posts.comments.single { it.text == "Yes, very" }.parent)
        // textView64 on the same row opens the report dialog. The reply dialog stays open, but the
        // click goes to the comments' view.
        click(comments, R.id.textView64)
        val report = shown<ReportCommentPostDialogFragment>(fm, "ReportCommentPostDialogFragment")
        report.requireView().findViewById<EditText>(R.id.editText).setText("Spam")
        report.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        waitFor { api.posts.commentReports.isNotEmpty() }
        // The server records a report as a pair of comment id and reason, so this checks both the
        // target and the text.
        assertEquals(1 to "Spam", api.posts.commentReports.single())
    }

    @Test
    fun likeInShowcaseMovesTheCountAndUnlikeTakesItBack(): Unit = o.run {
        val showcase = open(ShowcaseDialogFragment.newInstance(1, 1, 2, true, 0), "ShowcaseDialogFragment", "Fresh herbs")
        click(showcase, R.id.img_like)
        // The server's like count for post 2 rises to 1, and the signed-in user's likes list gains
        // the post's id.
        waitFor { api.data.post(2).likes == 1 }
        assertTrue(2 in me().likes)
        // The local likes table must follow the server's answer, because the screens read it to
        // draw the heart.
        waitFor { Util.dbu.likesDao().isLikeExist(2) }
        idle(2500) // the button is enabled again after the reply
        click(showcase, R.id.img_like)
        // The second tap must undo both the server's count and the local row. The local row is
        // polled separately because it is written after the reply.
        waitFor { api.data.post(2).likes == 0 }
        waitFor { !Util.dbu.likesDao().isLikeExist(2) }
    }

    @Test
    fun likeThenUnlikeInThePostFeedLeavesTheHeartEmpty(): Unit = o.run {
        val feed = open(ShowPostDialogFragment.newInstance(1, 2, true, 1), "ShowPostDialogFragment", "Fresh herbs")
        // layout_like is the tap area. img_like, read at the end, is the ToggleButton that shows
        // the state.
        click(feed, R.id.layout_like)
        waitFor { Util.dbu.likesDao().isLikeExist(2) }
        idle(2500) // the like takes a tap again two seconds after one
        click(feed, R.id.layout_like)
        waitFor { !Util.dbu.likesDao().isLikeExist(2) }
        // After like and unlike, the toggle must be unchecked. It must not be left checked by the
        // first reply or by the second tap alone.
        assertFalse(feed.requireView().findViewById<ToggleButton>(R.id.img_like).isChecked)
    }

    /** The feed of Green Grocer's herbs, the page given 20 posts more so that the strip of its other posts takes a second page; and that strip. */
    private fun feedWithLongStrip(): Pair<ShowPostDialogFragment, RecyclerView> = o.run {
        // Adds twenty posts, ids 100 to 119, to page 1 before the feed opens, so the strip's list
        // from the server needs more than one page.
        repeat(20) { api.data.posts.add(Post(100 + it, 1, "Plum $it", 1000)) }
        val feed = open(ShowPostDialogFragment.newInstance(1, 2, true, 1), "ShowPostDialogFragment", "Fresh herbs")
        // The strip is the feed's recycler_online_avatar_container. The pair lets each test scroll
        // it and read its adapter.
        feed to feed.requireView().findViewById(R.id.recycler_online_avatar_container)
    }

    @Test
    fun productTappedInTheStripAfterItsSecondPageOpensInTheFeed(): Unit = o.run {
        val (feed, strip) = feedWithLongStrip()
        strip.smoothScrollBy(-100000, 0) // to its end (on the left, right to left): the next page
        // The test expects 22 rows once the second page is appended. The count is polled because
        // the page arrives after the scroll.
        waitFor { strip.adapter!!.itemCount == 22 }
        // Scrolls back so that adapter position 0 is laid out and has a view holder to tap.
        strip.scrollToPosition(0)
        // texts is called for its effect on the view tree before a row is read, as click also
        // does.
        texts(feed.requireView())
        strip.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view_parent).performClick() // Apples
        // The tap rebinds the open feed to the tapped product. The same feed's title changes, and
        // no new dialog is looked for.
        waitFor { feed.requireView().findViewById<TextView>(R.id.txt_title).text == "Apples 1 kg" }
    }

    @Test
    fun stripPulledTwiceWhileItsNextPageLoadsAsksForItOnce(): Unit = o.run {
        val (feed, strip) = feedWithLongStrip()
        strip.scrollToPosition(18) // its end
        texts(feed.requireView())
        strip.smoothScrollBy(-1000, 0)
        strip.stopScroll() // a touch stops it before the page comes
        waitFor { strip.adapter!!.itemCount == 22 }
        // The idle after the second page lets any duplicate request show up before the calls are
        // counted.
        idle(500)
        // Two GETs are expected: the first page on opening (see the first test) and one for the
        // next page. A second pull while loading must not add a third.
        assertEquals(2, api.calls.count { it == "GET page/1/post/page_list_full" })
    }

    @Test
    fun sellersListAtItsEndAsksForItsNextPageThoughTheStripIsShort(): Unit = o.run {
        // the herbs' national code shared by 25 Tea House posts: 26 sellers, a full first page; Green Grocer's strip has three posts
        api.createPost.details(api.data.post(2)).iranCode = "6260000000002"
        // Twenty-five posts on page 3, ids 100 to 124, each given the same code as the herbs, so
        // the sellers list has more rows than one page holds.
        repeat(25) { Post(100 + it, 3, "Herbs $it", 30000).let { p -> api.data.posts.add(p); api.createPost.details(p).iranCode = "6260000000002" } }
        val feed = open(ShowPostDialogFragment.newInstance(1, 2, true, 1), "ShowPostDialogFragment", "Fresh herbs")
        val sellers = feed.requireView().findViewById<RecyclerView>(R.id.recycler_page)
        // The first page shows 20 sellers. The adapter may not exist yet, hence the safe call.
        waitFor { sellers.adapter?.itemCount == 20 }
        sellers.smoothScrollBy(0, 100000) // to its end: the next page
        // 26 rows means the 6 remaining sellers were appended to the 20. The strip's shortness
        // must not block the sellers list's own paging.
        waitFor { sellers.adapter!!.itemCount == 26 }
    }

    @Test
    fun feedClosedBeforeTheServersRefusalArrives(): Unit = o.run {
        val feed = ShowPostDialogFragment.newInstance(1, 99, true, 1)   // a post gone from the page: the list is refused
        // showNow attaches the view at once, so the loader view can be taken before the request's
        // reply comes.
        feed.showNow(fm, "ShowPostDialogFragment")
        // The view is kept in a local because requireView fails once the dialog is dismissed.
        val animation = feed.requireView().findViewById<View>(R.id.animation_view_1)
        feed.dismiss(); fm.executePendingTransactions()   // closed before the reply comes
        // The refused reply is handled on a closed screen. The test needs it only to hide the
        // loader without failing.
        waitFor { animation.visibility == View.GONE }   // the list's reply has come
    }

    @Test
    fun rowThatShowedARejectedPostShowsTheNextWithoutItsStrip(): Unit = o.run {
        val showcase = open(ShowcaseDialogFragment.newInstance(1, 1, 2, true, 0), "ShowcaseDialogFragment", "Fresh herbs")
        // The adapter is read directly so that its items can be changed and rebound without the
        // server.
        val adapter = showcase.requireView().findViewById<RecyclerView>(R.id.recycler_showcase).adapter as net.selmevan.app.ui.adapters.PostListAdapter
        val posts = (0 until adapter.itemCount).map { adapter.getItem(it) }
        posts.forEach { it.watcherConfirm = 3 }   // all rejected by the reviewer
        // updateItem with true rebinds the rows for the rejected posts, giving the status view its
        // rejected styling.
        adapter.updateItem(posts, true)
        // texts lays out the rebound rows, so binding actually runs before the next change.
        texts(showcase.requireView())
        posts.forEach { it.watcherConfirm = 2 }   // then approved, and the rows bound again
        adapter.updateItem(posts, true)
        texts(showcase.requireView())
        // After the posts are approved and rebound, no status view may keep a background or click
        // listener from the rejected state. A reused row must be fully reset.
        assertTrue(views(showcase.requireView(), R.id.view_txt_status).none { it.background != null || it.hasOnClickListeners() })
    }

    @Test
    fun ownerArchivesAPostFromItsMenu(): Unit = o.run {
        // Makes the signed-in user the owner of page 1, and sets Util.pageId to it, so the post
        // menu is built for an owner.
        api.data.pages[0].ownerId = me().id
        Util.pageId = 1
        api.createPost.details(api.data.post(2)).categoryId = 121 // the herbs (3,000 Toman) filed beside the tea (12,000) and the cup (7,500)
        val showcase = open(ShowcaseDialogFragment.newInstance(1, 1, 2, true, 1), "ShowcaseDialogFragment", "Fresh herbs")
        click(showcase, R.id.img_menu)
        val menu = shown<PostMenuBottomSheetDialogFragment>(fm, "PostMenuBottomSheetDialogFragment")
        // An owner's menu hides report, the opposite of the visitor's menu checked below.
        assertEquals(View.GONE, menu.requireView().findViewById<View>(R.id.btn_report).visibility)
        menu.requireView().findViewById<View>(R.id.btn_archive).performClick()
        // The idle lets the confirm dialog, tagged confirmDialog, be added before its positive
        // button is tapped.
        idle()
        shown<AlertDialogFragment>(fm, "confirmDialog").requireView().findViewById<View>(R.id.btn_positive).performClick()
        // The server records the archive by post id, and the showcase drops the herbs without
        // being reopened.
        waitFor { 2 in api.posts.archived }
        waitFor { "Fresh herbs" !in texts(showcase.requireView()) }
        // the archived herbs no buyer sees leave the cup's price note: at the tea's low end, not between the herbs and the tea
        val s = open(SearchDialogFragment.newInstance("", ""), "SearchDialogFragment")
        search(s, "cup")
        waitFor { "Tea cup" in texts(s.requireView()) }
        click(s, R.id.txt_range_price)
        val note = shown<RangeMessageDialogFragment>(s.childFragmentManager, "RangeMessageDialogFragment")
        // msg_range_price_3 is filled with the tea's 12,000 and the cup's 7,500, as formatted
        // amounts with the currency.
        assertTrue(activity.getString(R.string.msg_range_price_3, "12,000 Toman", "7,500 Toman") in texts(note.requireView()))
    }

    @Test
    fun ownerBringsAPostBackFromTheArchiveList(): Unit = o.run {
        api.data.pages[0].ownerId = me().id
        // Post 7 is archived on the server before the list is asked for.
        api.posts.archived.add(7)
        Util.pageId = 1
        // With these arguments the showcase lists the page's archived posts. It must show Oranges,
        // and Apples must be absent.
        val archive = open(ShowcaseDialogFragment.newInstance(1, 3, 0, false, 2), "ShowcaseDialogFragment", "Oranges 1 kg")
        assertFalse("Apples 1 kg" in texts(archive.requireView()))
        click(archive, R.id.img_menu)
        // Un-archive sits in the menu's btn_un_archive and goes through the same confirm dialog as
        // archive.
        shown<PostMenuBottomSheetDialogFragment>(fm, "PostMenuBottomSheetDialogFragment").requireView().findViewById<View>(R.id.btn_un_archive).performClick()
        idle()
        shown<AlertDialogFragment>(fm, "confirmDialog").requireView().findViewById<View>(R.id.btn_positive).performClick()
        // The server drops the id from its archived set once the confirm is tapped.
        waitFor { 7 !in api.posts.archived }
    }

    @Test
    fun visitorMenuOffersReportButNoArchive(): Unit = o.run {
        val showcase = open(ShowcaseDialogFragment.newInstance(1, 1, 2, true, 0), "ShowcaseDialogFragment", "Fresh herbs")
        click(showcase, R.id.img_menu)
        val menu = shown<PostMenuBottomSheetDialogFragment>(fm, "PostMenuBottomSheetDialogFragment").requireView()
        // A visitor sees report, but archive and delete are both gone, in the order listed.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(R.id.btn_report, R.id.btn_archive, R.id.btn_delete).map { menu.findViewById<View>(it).visibility })
    }

    /**
     * Sets the query, taps search and lets the main looper idle. It does not wait for results, so
     * callers poll for what they expect.
     */
    private fun search(s: SearchDialogFragment, text: String) {
        s.requireView().findViewById<EditText>(R.id.search_text).setText(text)
        s.requireView().findViewById<View>(R.id.btn_search).performClick()
        idle()
    }

    @Test
    fun searchFindsProductsAndPagesAndKeepsTheLastResults(): Unit = o.run {
        val s = open(SearchDialogFragment.newInstance("", ""), "SearchDialogFragment")
        s.requireView().findViewById<View>(R.id.btn_page).performClick() // pages first: product rows hold views of that id too
        idle()
        search(s, "tea")
        // The page search's result is saved in the page history table as JSON. The username is
        // polled for there because it is written after the reply.
        waitFor { Util.dbu.searchPageHistoryDao().searchPageHistoryModel?.jSon?.contains("tea_house") == true }
        // The pages list is the one shown after a page search.
        assertEquals(View.VISIBLE, s.requireView().findViewById<View>(R.id.search_RecyclerView_page).visibility)
        assertTrue("Tea House" in texts(s.requireView()))
        // Switching to products shows the product results for the same query without typing it
        // again.
        s.requireView().findViewById<View>(R.id.btn_products).performClick()
        idle()
        waitFor { "Green tea 100 g" in texts(s.requireView()) }
        // The saved product history holds only what the tea query found: the green tea and the
        // cup, and no Notebook.
        val saved = Util.dbu.searchProductHistoryDao().searchProductHistoryModel!!.jSon!!
        assertTrue("Green tea 100 g" in saved && "Tea cup" in saved && "Notebook" !in saved)
        // the two Tea posts make each other's price range: 120,000 is above the cup's, 75,000 at the low end of the tea's
        assertEquals(listOf(R.string.bdg_expensive, R.string.bdg_right_price).map { activity.getString(it) },
            views(s.requireView(), R.id.txt_range_price).map { (it as android.widget.TextView).text.toString() })
        click(s, R.id.txt_range_price) // the price note reads the post's price range
        val note = shown<RangeMessageDialogFragment>(s.childFragmentManager, "RangeMessageDialogFragment")
        // msg_range_price_1 is filled with the range's ends, 7,500 and 12,000, as formatted
        // amounts.
        assertTrue(activity.getString(R.string.msg_range_price_1, "7,500 Toman", "12,000 Toman") in texts(note.requireView()))
        s.dismiss(); idle()
        // The count of calls so far is kept, so only the calls made after reopening are checked.
        val calls = api.calls.size
        val again = open(SearchDialogFragment.newInstance("", ""), "again", "Green tea 100 g")
        assertFalse(api.calls.drop(calls).any { "search_list" in it }) // from the saved history, not asked again
        search(again, "cup") // a single hit
        // The new search replaces the saved history with its single hit: the cup is there and the
        // green tea is gone.
        waitFor { Util.dbu.searchProductHistoryDao().searchProductHistoryModel!!.jSon!!.let { "Tea cup" in it && "Green tea" !in it } }
        idle(2100) // the search button is enabled again two seconds after a reply
        search(again, "zzz")
        // A query with no hits shows the product placeholder view.
        waitFor { again.requireView().findViewById<View>(R.id.view_placeholder_product).visibility == View.VISIBLE }
    }

    @Test
    fun searchReopenedAfterItsThirdPageShowsAllThreeAndAsksForTheFourth(): Unit = o.run {
        repeat(45) { api.data.posts.add(Post(100 + it, 1, "Plum $it", 1000)) } // the stand-in's pages of 20: 20, 20 and 5
        val s = open(SearchDialogFragment.newInstance("", ""), "SearchDialogFragment")
        search(s, "plum")
        val list = s.requireView().findViewById<RecyclerView>(R.id.search_RecyclerView_product)
        // Each loop waits until the page count n is shown and s.load is false, then scrolls to the
        // end to ask for the next page. The counts go 20, 40, 45.
        for (n in listOf(20, 40, 45)) {
            waitFor { list.adapter?.itemCount == n && !s.load }
            list.smoothScrollBy(0, 1000000) // to the end: the next page
        }
        s.dismiss(); idle()
        // Reopening reads the saved history, so the rows come from what the earlier search kept.
        val rows = open(SearchDialogFragment.newInstance("", ""), "again").requireView().findViewById<RecyclerView>(R.id.search_RecyclerView_product)
        // The adapter is read directly to compare titles in order.
        val adapter = rows.adapter as net.selmevan.app.ui.adapters.PostSearchListAdapter
        val all = (0 until 45).map { "Plum $it" }
        assertEquals(all, (0 until adapter.itemCount).map { adapter.getItem(it).title }) // all three pages, not the third alone
        val calls = api.calls.size
        rows.smoothScrollBy(0, 1000000)
        // Scrolling the reopened list must send a new search request, and load must settle to
        // false before the rows are checked again.
        waitFor { "GET post/search_list" in api.calls.drop(calls) && !shown<SearchDialogFragment>(fm, "again").load }
        assertEquals(all, (0 until adapter.itemCount).map { adapter.getItem(it).title }) // page 4 asked (none left), not page 2 again
    }

    @Test
    fun likeOnTheSearchsPlayingVideoReleasesThePlayerItReplaces(): Unit = o.run {
        // the last search's saved results: the tea cup, with a clip
        val cup = api.postJson(api.data.post(6)) + mapOf("media" to listOf(mapOf("id" to 6, "type" to 1, "media_address" to api.mediaUrl("post6.png"), "cdn_url" to api.mediaUrl("clip6.mp4"))))
        Util.dbu.searchProductHistoryDao().delete()   // the one row an earlier search saved
        // The seeded JSON is saved as the last product search, wrapped under data as the screen
        // reads it.
        Util.dbu.searchProductHistoryDao().setSearchProductHistoryModel(SearchProductHistoryModel().apply { jSon = Gson().toJson(mapOf("data" to listOf(cup))) })
        val s = open(SearchDialogFragment.newInstance("", ""), "SearchDialogFragment", "Tea cup")
        val video = views(s.requireView(), R.id.vod_video).last() as PlayerView   // the row's own; its slider's page holds one before it
        // The row's first player is kept, so it can be checked after the row is bound again.
        val first = video.player as ExoPlayer
        click(s, R.id.img_like)
        // The like reaches the server, and the liked row is bound again.
        waitFor { api.data.post(6).likes == 1 }
        texts(s.requireView())   // the liked row is bound again, with a new player
        // ExoPlayer ends its playback thread on release, so a dead thread shows that the replaced
        // player was released.
        waitFor { !first.playbackLooper.thread.isAlive }
    }

    @Test
    fun postsWithNoSellOrCommentCountAreListed(): Unit = o.run {
        // the last search's saved results: the tea cup, sent without its two counts
        val cup = api.postJson(api.data.post(6)) - listOf("sell_count", "comment_count")
        Util.dbu.searchProductHistoryDao().delete()
        Util.dbu.searchProductHistoryDao().setSearchProductHistoryModel(SearchProductHistoryModel().apply { jSon = Gson().toJson(mapOf("data" to listOf(cup))) })
        val s = open(SearchDialogFragment.newInstance("", ""), "SearchDialogFragment", "Tea cup")
        // Missing counts show as empty text in the only sell and comment views, not as zero.
        assertEquals(listOf("", ""), listOf(R.id.txt_sell, R.id.txt_comment).map { (views(s.requireView(), it).single() as TextView).text.toString() })
        // and the showcase's rows, bound again for such posts
        val showcase = open(ShowcaseDialogFragment.newInstance(1, 1, 2, true, 0), "ShowcaseDialogFragment", "Fresh herbs")
        val adapter = showcase.requireView().findViewById<RecyclerView>(R.id.recycler_showcase).adapter as net.selmevan.app.ui.adapters.PostListAdapter
        // Setting sellCount and commentCount to null and rebinding must leave the showcase rows
        // drawn.
        adapter.updateItem((0 until adapter.itemCount).map { adapter.getItem(it).apply { sellCount = null; commentCount = null } }, true)
        assertTrue("Fresh herbs" in texts(showcase.requireView()))
    }

    @Test
    fun tappedHashtagSearchesTheTagsPosts(): Unit = o.run {
        val details = open(ShowDetailsPostDialogFragment.newInstance(feedPost(6)), "ShowDetailsPostDialogFragment", "Tea cup")
        val description = details.requireView().findViewById<TextView>(R.id.description_details)
        // The description is a Spanned whose hashtags carry ClickableSpans. The span is found by
        // the text it covers.
        val text = description.text as Spanned
        val calls = api.calls.size
        // the #handmade the seller wrote in the cup's description ("Tea cup #Tea #handmade")
        text.getSpans(0, text.length, ClickableSpan::class.java).single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "#handmade" }.onClick(description)
        // The idle lets the tag's search dialog be added to fm.
        idle()
        val s = shown<SearchDialogFragment>(fm, "SearchDialogFragment")
        // the tag search's own answer (until it comes the screen shows the last saved results), read from the rows it shows
        waitFor { "GET post/search_list" in api.calls.drop(calls) && s.view?.findViewById<View>(R.id.animation_view_1)?.visibility == View.GONE }
        val list = s.requireView().findViewById<View>(R.id.search_RecyclerView_product)
        // The product list is the one shown for a tag search.
        assertEquals(View.VISIBLE, list.visibility)
        assertTrue("Tea cup" in texts(list))
        assertFalse("Green tea 100 g" in texts(list))
        // Util.hashTagSearch must be false once the tag search has answered.
        assertFalse(Util.hashTagSearch)
        idle()
        assertTrue(fm.findFragmentByTag("AlertErrorDialogFragment") == null) // the tag search answered without an error alert
    }

    @Test
    fun adminSearchLooksOnlyInTheOwnPageAndDeletesFromIt(): Unit = o.run {
        api.data.pages[0].ownerId = me().id
        Util.pageId = 1
        // The admin search is opened for the owner's page, whose name the toolbar repeats.
        val s = open(SearchAdminDialogFragment.newInstance("Green Grocer"), "SearchAdminDialogFragment")
        s.requireView().findViewById<EditText>(R.id.search_text).setText("kg")
        s.requireView().findViewById<View>(R.id.btn_search).performClick()
        waitFor { "Oranges 1 kg" in texts(s.requireView()) }
        assertTrue("Apples 1 kg" in texts(s.requireView()))
        assertFalse("Story book" in texts(s.requireView())) // another page's post
        // the owner (permission 3 on the page) deletes the first hit from its menu
        Util.dbu.permissionDao().addPermission(3, 1)
        click(s, R.id.img_menu)
        shown<PostMenuBottomSheetDialogFragment>(fm, "PostMenuBottomSheetDialogFragment").requireView().findViewById<View>(R.id.btn_delete).performClick()
        idle()
        shown<AlertDialogFragment>(fm, "confirmDialog").requireView().findViewById<View>(R.id.btn_positive).performClick()
        // The server removes post 1, and the admin list drops its row without a new search.
        waitFor { api.data.posts.none { it.id == 1 } }
        waitFor { "Apples 1 kg" !in texts(s.requireView()) }
        // a tapped hashtag ("Oranges 1 kg #Fruit") opens the next search in the same page, which finds the post by its tag
        val tag = views(s.requireView(), R.id.description_details).map { it as TextView }.single { "#Fruit" in it.text }
        (tag.text as Spanned).getSpans(0, tag.text.length, ClickableSpan::class.java).single().onClick(tag)
        idle()
        // The next admin search is shown on fm under the tag SearchDialogFragment, though it is a
        // SearchAdminDialogFragment.
        val next = shown<SearchAdminDialogFragment>(fm, "SearchDialogFragment")
        // Its toolbar names the same page, so the tag search stays inside the owner's page.
        assertEquals("Search in Green Grocer", next.requireView().findViewById<TextView>(R.id.business_title_toolbar).text.toString())
        waitFor { "Oranges 1 kg" in texts(next.requireView()) }
    }

    @Test
    fun tagPageListsTaggedPostsAndAnUnknownTagShowsTheError(): Unit = o.run {
        val tag = open(TagPageDialogFragment.newInstance(2, "Tea"), "TagPageDialogFragment", "Tea")
        // The tag page asks for the media of posts 5 and 6, the posts tagged Tea.
        waitFor { "GET media/post5.png" in api.calls && "GET media/post6.png" in api.calls }
        tag.dismiss(); idle()
        // An unknown tag id opens a tag page whose reply is an error.
        val none = open(TagPageDialogFragment.newInstance(9, "None"), "none")
        waitFor { listOf(fm, none.childFragmentManager).any { it.findFragmentByTag("AlertErrorDialogFragment") != null } }
        // The alert may be added to fm or to the tag page's child manager, so both are searched.
        val alert = listOf(fm, none.childFragmentManager).firstNotNullOf { it.findFragmentByTag("AlertErrorDialogFragment") }
        // The alert shows the text that Util.laJson holds under the key "404-1".
        assertTrue(Util.laJson!!.getString("404-1") in texts(alert.requireView()))
    }

    @Test
    fun postCategoryOpensItsOnlinePageWithTopStoriesAndTheCategoryPosts(): Unit = o.run {
        val feed = open(ShowPostDialogFragment.newInstance(1, 1, true, 1), "ShowPostDialogFragment", "Apples 1 kg")
        // The first txt_category view reading Apples is the post's category. A plain performClick
        // is used because it is found by text, not by index.
        val category = views(feed.requireView(), R.id.txt_category).first { (it as android.widget.TextView).text == "Apples" }
        category.performClick()
        idle()
        // The online page is shown in the feed's child manager under the tag OnlinePageFragment.
        val online = shown<OnlinePageDialogFragment>(feed.childFragmentManager, "OnlinePageFragment")
        waitFor { "Green Grocer" in texts(online.requireView()) } // a page with stories
        // Opening the online page asks for both the story list and the top stories.
        assertTrue(api.calls.containsAll(listOf("GET story/list", "GET story/top")))
        waitFor { texts(online.requireView()); views(online.requireView(), R.id.img_refreshable_container).size == 1 } // the one post filed under Apples
        click(online, R.id.img_refreshable_container)
        // The showcase may be added to the online page's child manager or to fm. The child manager
        // is used only when it holds the tag.
        shown<ShowcaseDialogFragment>(online.childFragmentManager.takeIf { it.findFragmentByTag("ShowcaseDialogFragment") != null } ?: fm, "ShowcaseDialogFragment")
    }

    @Test
    fun businessPageAvatarOpensItsStoriesAndCountsTheWatch(): Unit = o.run {
        val page = open(BusinessProfileDialogFragment.newInstance(1, ""), "BusinessProfileDialogFragment", "Green Grocer")
        // The avatar is tapped only after the page's story list has been asked for, so the stories
        // exist to open.
        waitFor { "GET page_story/list" in api.calls }
        idle(100)
        page.requireView().findViewById<View>(R.id.img_business).performClick()
        idle()
        // The stories viewer is shown in the page's child manager.
        shown<ShowStoriesDialogFragment>(page.childFragmentManager, "ShowStoriesDialogFragment")
        // Showing story 1 sends its watch count to the server.
        waitFor { "POST page_story/watch_count/1" in api.calls }
    }

    @Test
    fun storiesOfTwoPagesCountOnlyTheStoryOnScreenAndOnlyOnce(): Unit = o.run {
        // as the home's story row hands them over: one group per page, here page 1's story 1 and page 2's story 2
        fun group(id: Int) = net.selmevan.app.models.pageStory.PageDatumListModel().apply {
            media = listOf(net.selmevan.app.models.pageStory.PageDatum().apply { this.id = id; pageId = id; storyType = 1; imageAddress = api.url + "media/story$id.png"; pageName = api.data.page(id).name })
        }
        val stories = net.selmevan.app.models.pageStory.StoriesListModel().apply { media = listOf(group(1), group(2)) }
        // Index 0 starts the viewer on page 1's group. Page 2's story is not on screen.
        open(ShowStoriesDialogFragment.newInstance(1, stories, 0), "ShowStoriesDialogFragment")
        waitFor { "POST page_story/watch_count/1" in api.calls }
        // The short idle leaves time for any extra count to be sent before the counts are read.
        idle(300)
        // Story 1 is counted once and story 2 not at all, though both groups were handed to the
        // viewer.
        assertEquals(listOf(1, 0), api.data.stories.take(2).map { it.watchCount })
    }

    @Test
    fun alertImageShowsThePostAndClosesForAMissingOne(): Unit = o.run {
        // The popup loads post 5 by id and shows its title.
        val popup = open(AlertImageDialogFragment.newInstance(5), "AlertImageDialogFragment")
        waitFor { "Green tea 100 g" in texts(popup.requireView()) }
        // show is used instead of open because the popup closes itself, so shown would not find
        // it.
        AlertImageDialogFragment.newInstance(99).show(fm, "missing")
        idle()
        waitFor { "GET post/show/99" in api.calls }
        waitFor { fm.findFragmentByTag("missing") == null } // a post that is gone closes the popup
    }

    @Test
    fun buyersOfAPostAreListed(): Unit = o.run {
        // The list opens on post 5's buyers and waits for Isfahan, then checks that Tehran is
        // there too.
        val buyers = open(InvoiceAddressListDialogFragment.newInstance(5), "InvoiceAddressListDialogFragment", "Isfahan")
        assertTrue("Tehran" in texts(buyers.requireView()))
    }

    @Test
    fun affiliateCashbackAndRangeNotesShowTheAmountsAndClose(): Unit = o.run {
        val affiliate = open(AffiliateMessageDialogFragment.newInstance(10.0, "share", 0), "AffiliateMessageDialogFragment")
        // The note's button closes it, so its tag is gone from fm after the idle.
        affiliate.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        assertTrue(fm.findFragmentByTag("AffiliateMessageDialogFragment") == null)
        val cashback = open(CashbackMessageDialogFragment.newInstance(200000, 5.0), "CashbackMessageDialogFragment")
        // The note's text shows both the percent and the amount given.
        assertTrue(texts(cashback.requireView()).any { "5" in it && "200000" in it })
        cashback.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        assertTrue(fm.findFragmentByTag("CashbackMessageDialogFragment") == null)
        val range = open(RangeMessageDialogFragment.newInstance(1, 90000.0, 110000.0, 100000), "RangeMessageDialogFragment")
        // Only the part of msg_range_price_1 before its first placeholder is compared, so the
        // amounts' format does not matter here.
        assertTrue(texts(range.requireView()).any { it.startsWith(activity.getString(R.string.msg_range_price_1).substringBefore("%")) })
        range.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        assertTrue(fm.findFragmentByTag("RangeMessageDialogFragment") == null)
    }

    @Test
    fun unreachableScreensOpenDirectly(): Unit = o.run {
        // The festival screen opens with its title, while its list request ends in an error alert
        // in its child manager.
        val festival = open(FestivalDiscountDialogFragment.newInstance(10, "Ten percent"), "FestivalDiscountDialogFragment", "Ten percent")
        waitFor { festival.childFragmentManager.findFragmentByTag("AlertErrorDialogFragment") != null } // no route for its list
        val affiliate = net.selmevan.app.models.affiliate.Data().apply {
            // The affiliate item points at post 5 on page 3, with media and a clip on the server,
            // so the magnet screen can load the post.
            postId = 5; pageId = 3; pageName = "Tea House"; pageLogo = api.url + "media/page3.png"; username = "tea_house"; userAvatar = pageLogo
            pageCreate = "2024-01-01 10:00:00"; postCreate = pageCreate; discount = 0; sellCount = 2; mediaAddress = api.url + "media/post5.png"; cdnUrl = api.url + "media/clip5.mp4"
        }
        Util.videoAdver = affiliate // as MainActivity keeps it from video_adver/show
        val magnet = AffiliateMagnetDialogFragment.newInstance(affiliate, api.url + "media/page3.png", "Tea House")
        // The magnet is added into android.R.id.content with commitNow, so its view exists as soon
        // as the call returns.
        fm.beginTransaction().add(android.R.id.content, magnet, "AffiliateMagnetDialogFragment").commitNow()
        waitFor { "GET post/show/5" in api.calls }
        // SortShowcaseFragment is a plain Fragment, added the same way. It asks for the affiliated
        // list.
        val sorted = net.selmevan.app.ui.fragment.SortShowcaseFragment.newInstance(1)
        fm.beginTransaction().add(android.R.id.content, sorted, "SortShowcaseFragment").commitNow()
        waitFor { "GET post/affiliated_list" in api.calls }
        // The magnet shows the page name passed to it.
        assertTrue("Tea House" in texts(magnet.requireView()))
        // storyAction holds a post id as text. Here it is post 5.
        val story = net.selmevan.app.models.pageStory.Datum().apply { id = 1; imageAddress = api.url + "media/story1.png"; storyType = 0; storyAction = "5" }
        val stories = StoriesAffiliateDialogFragment.newInstance(net.selmevan.app.models.pageStory.MyStoryListModel().apply { data = mutableListOf(story) }, api.url + "media/page3.png", "Tea House")
        open(stories, "StoriesAffiliateDialogFragment", "Affiliate picks") // its products come from assets/affiliate.json
    }

    @Test
    fun affiliateProductPastThePassedStoriesHasNoStoryToDelete(): Unit = o.run {
        // This story has no storyAction, unlike the one in the previous test.
        val story = net.selmevan.app.models.pageStory.Datum().apply { id = 1; imageAddress = api.url + "media/story1.png"; storyType = 0 }
        val stories = open(StoriesAffiliateDialogFragment.newInstance(net.selmevan.app.models.pageStory.MyStoryListModel().apply { data = mutableListOf(story) }, api.url + "media/page3.png", "Tea House"), "StoriesAffiliateDialogFragment", "Affiliate picks")
        val v = stories.requireView()
        v.findViewById<View>(R.id.skip).performClick() // the second product of assets/affiliate.json; one story was passed
        waitFor { "Sample product two" in texts(v) }
        // Back on the second product, after one story was passed, must not delete any story. The
        // idle leaves time for such a call.
        v.findViewById<View>(R.id.btn_back).performClick()
        idle()
        assertFalse(api.calls.any { it.startsWith("DELETE page_story") })
        // reverse steps back before back is tapped again, and then the delete for story 1 is sent.
        v.findViewById<View>(R.id.reverse).performClick()
        v.findViewById<View>(R.id.btn_back).performClick()
        waitFor { "DELETE page_story/1" in api.calls }
    }

    /** A post as the feeds hand it on (with the shares the post screens read). */
    private fun feedPost(id: Int) = com.google.gson.Gson().fromJson(
        com.google.gson.Gson().toJson(o.api.postJson(o.api.data.post(id)) + mapOf("cash_back" to 0, "share_amount" to 0, "is_grabbed" to 0)),
        net.selmevan.app.models.post.Datum::class.java)
}

/** Signs in over the API stand-in, in a CallBackActivity, and shows and taps screens on it (PostsTest, PagesChatTest). */
internal class PostScreens : ExternalResource() {
    /**
     * Both are set in before, so reading them outside a test's rule fails.
     */
    lateinit var api: ApiServer
    lateinit var activity: CallBackActivity

    /**
     * The token is stored in Util before the activity is built, so the activity starts out signed
     * in.
     */
    override fun before() {
        api = AppTest.server()
        Util.token = AppTest.signIn(api)
        AppTest.online()
        activity = Robolectric.buildActivity(CallBackActivity::class.java).setup().get()
    }

    /**
     * The server is stopped after every test, so its port and data do not carry over.
     */
    override fun after() = api.stop()

    /**
     * A getter, so it always returns the current activity's manager.
     */
    val fm get() = activity.supportFragmentManager
    /**
     * The signed-in user is found in the server's tokens by the token without its "Bearer "
     * prefix. The !! fails the test if that token is unknown.
     */
    fun me() = api.data.tokens[Util.token.removePrefix("Bearer ")]!!

    /** Shows [f] on the activity as its openers do, and waits until it shows [text]. */
    inline fun <reified T : DialogFragment> open(f: T, tag: String, text: String? = null): T {
        f.show(fm, tag)
        idle()
        val s = shown<T>(fm, tag)
        // With no text, open returns right after the first idle, so later checks may have to poll.
        if (text != null) waitFor { text in texts(s.requireView()) }
        return s
    }

    /** Clicks the [index]th view with [id] in [f]'s view (rows of lists included). */
    fun click(f: Fragment, id: Int, index: Int = 0) {
        texts(f.requireView())
        views(f.requireView(), id)[index].performClick()
        idle()
    }
}
