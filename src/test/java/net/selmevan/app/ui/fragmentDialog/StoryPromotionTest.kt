package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.createPost
import java.io.File
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.remote.RetroClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A page owner's stories (a new one picked through the add menu, the owner's story player with
 * delete) and a post's promotions (list, add from the wallet, edit, report), against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StoryPromotionTest {
    @get:Rule
    internal val o = PostOwnerScreens(3)

    @Test
    fun storyPickedFromTheAddMenuIsSentWithItsLink(): Unit = o.run {
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA
        )
        val add = open(AddManagerDialogFragment(), "AddPostManagerDialogFragment")
        click(add, R.id.layout_charge_story)
        val pick = shadowOf(activity).nextStartedActivityForResult
        val file = File(activity.cacheDir, "story.png").apply { writeBytes(ApiServer.PNG) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        assertEquals(2, Util.newPost)
        // MyBusinessProfileDialogFragment's onResume opens the story form with the picked picture
        var listed = false
        val story = open(NewStoryPageDialogFragment.newInstance(Util.selectedImageStory!!), "NewStoryPageDialogFragment")
        story.setListener(object : NewStoryPageDialogFragment.OnFragmentInteractionListener {
            override fun onFragmentStoryInteraction() { listed = true }
        })
        val actions = story.requireView().findViewById<Spinner>(R.id.edt_title_action)
        assertEquals(3, actions.adapter.count) // no action, a phone call, a link: story types 1 to 3
        actions.setSelection(2)
        idle()
        assertEquals(activity.getString(R.string.title_link_address), story.requireView().findViewById<android.widget.TextView>(R.id.title_reaction).text.toString())
        type(story, R.id.edt_title_reaction, "https://tea.example/menu")
        click(story, R.id.btn_send_img)
        waitFor { listed }
        // the page's story list (what the profile's story ring reads) now holds it, waiting for review
        val added = RetroClass.apiService.getStoryList(3, Util.token).execute().body()!!.data!!.last()
        val d = api.createPost.storyDetails[added.id]!!
        assertEquals(listOf(3, "https://tea.example/menu", 0), listOf(d.type, d.action, d.confirmed))
    }

    @Test
    fun storiesPlayerShowsReviewStateAndDeletes(): Unit = o.run {
        api.data.stories.add(apiserver.Story(9, 3, false))
        // what MyBusinessProfileDialogFragment reads before its story ring opens the player
        val list = RetroClass.apiService.getStoryList(3, Util.token).execute().body()!!
        var gone = false
        val player = open(StoriesDialogFragment.newInstance(list, "logo.png", "Tea House"), "StoriesDialogFragment")
        player.setListener(object : StoriesDialogFragment.OnFragmentInteractionListener {
            override fun onFragmentStoryInteraction() { gone = true }
        })
        val shownTexts = texts(player.requireView())
        assertTrue("Tea House" in shownTexts)
        assertTrue(activity.resources.getStringArray(R.array.watcherConfirm)[2] in shownTexts)
        click(player, R.id.btn_back)
        waitFor { synchronized(api) { api.data.stories.none { it.id == 3 } } }
        // the player has handled the reply (dropped story 3 from the list it was handed) before the next delete
        waitFor { list.data!!.none { it.id == 3 } }
        click(player, R.id.btn_back)
        waitFor { gone }
        assertTrue(api.data.stories.none { it.pageId == 3 })
    }

    private fun openList(postId: Int) = o.open(PromotionListDialogFragment.newInstance(postId), "PromotionListDialogFragment")

    private fun rows(list: PromotionListDialogFragment) = list.requireView().findViewById<RecyclerView>(R.id.promotion_recycler)

    @Test
    fun newPromotionTakesItsBudgetFromTheWalletAndIsListed(): Unit = o.run {
        me().balance = 300000
        val list = openList(5)
        waitFor { rows(list).adapter?.itemCount == 1 }
        click(list, R.id.btn_send)
        val add = shown<AddPromotionDialogFragment>(list.childFragmentManager, "AddPromotionDialogFragment")
        type(add, R.id.edt_title, "Winter tea")
        add.requireView().findViewById<Spinner>(R.id.edt_number).setSelection(2)
        idle()
        type(add, R.id.edt_click, "4000")
        type(add, R.id.edt_total, "200000")
        click(add, R.id.btn_send_img)
        waitFor { rows(list).adapter?.itemCount == 2 }
        assertEquals(100000L, me().balance)
        assertEquals(5, api.data.bids[api.createPost.promotions.keys.last()])
        assertTrue("Winter tea" in texts(rows(list)))
    }

    @Test
    fun newPromotionNeedsAPlaceAndEnoughBalance(): Unit = o.run {
        val list = openList(5)
        click(list, R.id.btn_send)
        val add = shown<AddPromotionDialogFragment>(list.childFragmentManager, "AddPromotionDialogFragment")
        type(add, R.id.edt_title, "Winter tea")
        type(add, R.id.edt_click, "4000")
        type(add, R.id.edt_total, "200000")
        click(add, R.id.btn_send_img)
        assertTrue(alertText(add.childFragmentManager).any { activity.getString(R.string.err_choose_desired_location) in it })
        assertFalse(api.calls.contains("POST bid"))
        (add.childFragmentManager.findFragmentByTag("AlertErrorDialogFragment") as DialogFragment).dismiss()
        idle()
        add.requireView().findViewById<Spinner>(R.id.edt_number).setSelection(1)
        idle()
        click(add, R.id.btn_send_img)
        waitFor { add.childFragmentManager.findFragmentByTag("AlertErrorDialogFragment") != null }
        assertTrue(Util.laJson!!.getString("400-5") in alertText(add.childFragmentManager))
        assertEquals(1, api.createPost.promotions.size)
    }

    @Test
    fun promotionEditAndReportOpenFromTheRow(): Unit = o.run {
        api.data.bidClicks[1] = 7
        val list = openList(5)
        waitFor { rows(list).adapter?.itemCount == 1 }
        val row = rows(list).getChildAt(0)
        row.findViewById<View>(R.id.btn_report).performClick()
        idle()
        val report = shown<ReportPromotionDialogFragment>(list.childFragmentManager, "ReportPromotionDialogFragment")
        val figures = texts(report.requireView())
        assertTrue(listOf("Tea week", "Home banner", "7", "465,000").all { it in figures })
        report.dismiss()
        row.findViewById<View>(R.id.btn_edit).performClick()
        idle()
        val edit = shown<EditPromotionDialogFragment>(list.childFragmentManager, "EditPromotionDialogFragment")
        edit.requireView().findViewById<Spinner>(R.id.edt_number).setSelection(3)
        idle()
        type(edit, R.id.edt_click, "6000")
        click(edit, R.id.btn_send_img)
        waitFor { list.childFragmentManager.findFragmentByTag("EditPromotionDialogFragment") == null }
        waitFor { api.calls.count { it == "GET bid/post/5" } == 2 } // the list is read again
        val p = api.createPost.promotions[1]!!
        assertEquals(3, p.bannerNumber)
        assertEquals(6000L, p.perClick)
    }

    @Test
    fun promotionEditRefusesAClickCostThatIsNotAWholeNumber(): Unit = o.run {
        val list = openList(5)
        waitFor { rows(list).adapter?.itemCount == 1 }
        rows(list).getChildAt(0).findViewById<View>(R.id.btn_edit).performClick()
        idle()
        val edit = shown<EditPromotionDialogFragment>(list.childFragmentManager, "EditPromotionDialogFragment")
        type(edit, R.id.edt_click, "6000.5")
        click(edit, R.id.btn_send_img)
        assertTrue(alertText(edit.childFragmentManager).any { "3000" in it })
        assertFalse("PUT bid" in api.calls)
    }

    @Test
    fun postWithoutPromotionsShowsThePlaceholder(): Unit = o.run {
        val list = openList(6)
        waitFor { list.requireView().findViewById<View>(R.id.view_placeholder).visibility == View.VISIBLE }
        assertEquals(View.GONE, rows(list).visibility)
    }
}
