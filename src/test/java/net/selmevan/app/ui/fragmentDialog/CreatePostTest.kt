/*
 * Drives a page owner's post and product dialogs through Robolectric against ApiServer, and checks
 * both what reaches the server and what the screens show. Before each test, the PostOwnerScreens
 * rule signs in, makes the signed-in user own page 1 and starts a CallBackActivity. setUp then
 * clears the Util statics that earlier tests leave set and grants the media permissions. Tests
 * open dialogs with open, act with click and type (the first idles the main looper, type does not)
 * and answer pickers with pickImage. Shared helpers walk common paths so that tests start from the
 * same step. Results are read back from api.data, api.createPost, api.calls and the Util fields
 * the dialogs write.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import apiserver.TEHRAN
import apiserver.createPost
import apiserver.mediaUrl
import apiserver.persian
import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.clickable
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.ui.activities.CallBackActivity
import net.selmevan.app.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A page owner adds a post or product (the wizard, or a quick import from a shop's link), sets its
 * limits, edits it, and manages its media and review history, against the API stand-in. The screens
 * open as MyBusinessProfileDialogFragment and ShowcaseDialogFragment open them.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePostTest {
    @get:Rule
    internal val o = PostOwnerScreens(1)

    @Before
    fun setUp() {
        // Util fields are static and outlive a test in the same JVM, so each one used here is
        // reset. Starting myAddresses empty means a size of 1 after a pick proves exactly one part
        // was added.
        Util.myAddresses = ArrayList()
        // Reset alongside, so no value from a previous test carries over.
        Util.fileSize = 0L
        // the limits a post edit or another import left behind
        Util.minimumCanPay = null; Util.limitPerUser = null; Util.onlyApprovedUser = false; Util.mGender = 0
        // Granted up front so that media and camera taps reach the chooser instead of stopping at
        // a permission request.
        shadowOf(o.activity.application).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA
        )
    }

    /** Answers the image picker the last click opened with a picture file. */
    private fun pickImage(name: String) {
        // Takes the latest startActivityForResult the activity recorded. If the last click started
        // nothing, this is null and the next line fails, so call it only right after a tap that
        // opens a picker.
        val pick = shadowOf(o.activity).nextStartedActivityForResult
        // Writes real bytes into the cache directory under name. The upload tests later compare
        // these names, such as main.png and side.png; clip.mp4 gets the same picture bytes.
        val file = File(o.activity.cacheDir, name).apply { writeBytes(ApiServer.PNG) }
        // Matches the recorded intent, so the RESULT_OK and the file's Uri reach whichever
        // fragment asked, as if the user had chosen the file.
        shadowOf(o.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Lets the dialog's result handling run before the caller asserts.
        idle()
    }

    /** Taps the row of [list] in [f] that shows [text]. */
    private fun tapRow(f: DialogFragment, list: Int, text: String) {
        // Rows can be bound after an asynchronous load, so this waits until text appears anywhere
        // in the fragment's view before searching the list.
        waitFor { text in texts(f.requireView()) }
        val rows = f.requireView().findViewById<RecyclerView>(list)
        // Only attached children are scanned, so the row must be laid out. first throws if no row
        // shows text, and the view clickable returns for that row is asserted non-null and
        // clicked.
        clickable((0 until rows.childCount).map { rows.getChildAt(it) }.first { text in texts(it) })!!.performClick()
        idle()
    }

    @Test
    fun addPostMenuPicksMediaForTheNewPost(): Unit = o.run {
        // The add menu is shown under the tag AddPostManagerDialogFragment. Asserting that this
        // tag is gone later is how the test sees that the whole chain of menus closed.
        val add = open(AddManagerDialogFragment(), "AddPostManagerDialogFragment")
        // On the add menu, layout_charge_bank leads to the post menu; layout_charge_code leads to
        // the product menu, as wizardToDetails uses it.
        click(add, R.id.layout_charge_bank)
        // The post menu is a child of the add menu, so it is found in add.childFragmentManager
        // rather than the activity's manager.
        val post = shown<AddPostManagerDialogFragment>(add.childFragmentManager, "AddPostManagerDialogFragment")
        // On the post menu, layout_charge_bank asks for a picture here; the second half of the
        // test uses layout_charge_code for a clip.
        click(post, R.id.layout_charge_bank)
        pickImage("photo.png")
        // both menus close; MyBusinessProfileDialogFragment's onResume then opens the new post with these
        assertNull(fm.findFragmentByTag("AddPostManagerDialogFragment"))
        // These three values are what the pick leaves in Util: the flag set to 1, one upload part,
        // and a draft bound to page 1 from Util.pageId.
        assertEquals(1, Util.newPost)
        assertEquals(1, Util.myAddresses!!.size)
        assertEquals(1, Util.mBodyNewPostModel!!.pageId)
        // or a clip from the system's video chooser
        val again = open(AddManagerDialogFragment(), "AddPostManagerDialogFragment")
        click(again, R.id.layout_charge_bank)
        click(shown<AddPostManagerDialogFragment>(again.childFragmentManager, "AddPostManagerDialogFragment"), R.id.layout_charge_code)
        pickImage("clip.mp4")
        assertNull(fm.findFragmentByTag("AddPostManagerDialogFragment"))
        // Still one part after a second pick, with no reset in between, so the list is replaced
        // rather than appended to.
        assertEquals(1, Util.myAddresses!!.size)
    }

    /** Opens the product wizard from the add menus and walks it to the details step. */
    private fun wizardToDetails(): Pair<AddManagerDialogFragment, NewPostDialogFragment> = o.run {
        // Same opening as the post path, but layout_charge_code on both menus opens the
        // step-by-step wizard, nested two child managers deep.
        val add = open(AddManagerDialogFragment(), "AddPostManagerDialogFragment")
        click(add, R.id.layout_charge_code)
        val product = shown<AddProductManagerDialogFragment>(add.childFragmentManager, "AddProductManagerDialogFragment")
        click(product, R.id.layout_charge_code)
        val wizard = shown<NewPostDialogFragment>(product.childFragmentManager, "NewPostDialogFragment")
        val v = wizard.requireView()
        // Categories are chosen on three levels: Food, then Fruit, then Oranges. The main level
        // needs its button pressed before the sub lists are used, and the last level needs its own
        // button to leave the step.
        tapRow(wizard, R.id.recycler_category_main, "Food")
        click(wizard, R.id.btn_category_main)
        tapRow(wizard, R.id.recycler_category_sub, "Fruit")
        tapRow(wizard, R.id.recycler_category_pony, "Oranges")
        click(wizard, R.id.btn_category_pony)
        // the main picture, then one more through the image-or-video sheet on the grid's empty slot
        click(wizard, R.id.img_main)
        pickImage("main.png")
        texts(v)
        val grid = v.findViewById<RecyclerView>(R.id.recycler_image_list)
        grid.getChildAt(0).findViewById<View>(R.id.img_refreshable_container).performClick()
        idle()
        // The sheet is a child of the wizard. Its layout_charge_bank row starts the image picker,
        // which side.png then answers.
        val sheet = shown<AddProductNormalManagerDialogFragment>(wizard.childFragmentManager, "AddProductNormalManagerDialogFragment")
        click(sheet, R.id.layout_charge_bank)
        pickImage("side.png")
        // btn_image_list leaves the pictures step. After the name and description are typed,
        // btn_post_name moves to the details step, where callers type price and count.
        click(wizard, R.id.btn_image_list)
        type(wizard, R.id.edt_name, "Oranges 2 kg")
        type(wizard, R.id.edt_description, "Sweet #oranges")
        click(wizard, R.id.btn_post_name)
        // Returns add as well, because the listener that reports a finished send is set on the
        // outermost menu.
        add to wizard
    }

    @Test
    fun productWizardSendsTheNewPostWithItsMedia(): Unit = o.run {
        // Flipped by the add menu's listener. waitFor polls it because the send finishes
        // asynchronously.
        var refreshed = false
        val (add, wizard) = wizardToDetails()
        add.setListener(object : AddManagerDialogFragment.OnFragmentInteractionListener {
            override fun onFragmentInteraction() { refreshed = true }
        })
        // 95000 clears the 10,000 floor that productWizardRefusesAPriceUnder10000 checks, so the
        // details step passes.
        type(wizard, R.id.edt_price, "95000")
        type(wizard, R.id.edt_count, "4")
        click(wizard, R.id.btn_post_details)
        assertEquals("Oranges 2 kg", wizard.requireView().findViewById<TextView>(R.id.txt_title).text.toString())
        // btn_post_details has moved the wizard to the preview, which shows the name typed earlier
        // as its title.
        assertEquals("Send", wizard.requireView().findViewById<TextView>(R.id.btn_post_preview).text.toString())   // the preview step's button sends
        click(wizard, R.id.btn_post_preview)
        waitFor { refreshed }
        val post = api.data.posts.last()
        // The price is stored as a Long, and pageId comes from the Util.pageId that
        // PostOwnerScreens set.
        assertEquals(listOf("Oranges 2 kg", 95000L, 1), listOf(post.title, post.price, post.pageId))
        // The saved details carry the category the three taps chose, pinned here at 112.
        assertEquals(112, api.createPost.details[post.id]!!.categoryId)
        // Two uploads for the post: main.png and side.png, one each.
        assertEquals(2, api.createPost.media.count { it.postId == post.id })
        // After the send, the add menu's tag is gone from the activity's manager, so the wizard
        // nested under it closed with it.
        assertNull(fm.findFragmentByTag("AddPostManagerDialogFragment"))
    }

    /** From the details step goes back to the pictures, does [there], walks on and sends; the names of the files sent. */
    private fun resendFromThePictures(there: (NewPostDialogFragment) -> Unit): List<String> = o.run {
        var refreshed = false
        val (add, wizard) = wizardToDetails()
        add.setListener(object : AddManagerDialogFragment.OnFragmentInteractionListener {
            override fun onFragmentInteraction() { refreshed = true }
        })
        click(wizard, R.id.btn_back)   // to the name step
        click(wizard, R.id.btn_back)   // to the pictures step
        // Runs on the pictures step with main.png and side.png already in place. The steps after
        // it repeat the forward walk and keep the name and description typed earlier.
        there(wizard)
        click(wizard, R.id.btn_image_list)
        click(wizard, R.id.btn_post_name)
        type(wizard, R.id.edt_price, "95000")
        type(wizard, R.id.edt_count, "4")
        click(wizard, R.id.btn_post_details)
        click(wizard, R.id.btn_post_preview)
        waitFor { refreshed }
        // Returns the uploaded names for the newest post in stored order, so a picture sent twice
        // or lost shows in the list.
        api.createPost.media.filter { it.postId == api.data.posts.last().id }.map { it.name }
    }

    @Test
    fun productWizardBackToThePicturesContinuesAgainAndSendsEachPictureOnce() {
        // The continue button is still enabled on return. Walking forward a second time must not
        // upload either picture again.
        val sent = resendFromThePictures { assertTrue(it.requireView().findViewById<View>(R.id.btn_image_list).isEnabled) }
        assertEquals(listOf("main.png", "side.png"), sent)
    }

    @Test
    fun productWizardDeletingTheExtraPictureStillSendsTheMainOne() {
        val sent = resendFromThePictures { wizard ->
            val grid = wizard.requireView().findViewById<RecyclerView>(R.id.recycler_image_list)
            // The main picture is kept apart from the grid, so child 0 is side.png, and its delete
            // mark removes it. main.png is still sent.
            grid.getChildAt(0).findViewById<View>(R.id.img_product_discount).performClick()   // deletes side.png
            idle()
        }
        assertEquals(listOf("main.png"), sent)
    }

    @Test
    fun productWizardDeletingAPictureLeavesTheNextOneToTapAndDelete() {
        val sent = resendFromThePictures { wizard ->
            val grid = wizard.requireView().findViewById<RecyclerView>(R.id.recycler_image_list)
            // Looks rows up by adapter position rather than child index, so the lookup stays
            // correct after a delete shifts the rows.
            fun row(i: Int, id: Int): View { texts(grid); return grid.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id) }
            // a third picture through the grid's empty slot, after side.png
            row(1, R.id.img_refreshable_container).performClick()
            idle()
            o.click(shown<AddProductNormalManagerDialogFragment>(wizard.childFragmentManager, "AddProductNormalManagerDialogFragment"), R.id.layout_charge_bank)
            pickImage("third.png")
            // After this delete, third.png moves to position 0. The checks below make sure that
            // row now acts as a filled picture and not as the empty slot.
            row(0, R.id.img_product_discount).performClick()   // deletes side.png
            idle()
            // third.png, now first: a tap on it opens no chooser, and its delete button deletes it
            row(0, R.id.img_refreshable_container).performClick()
            idle()
            // No sheet appeared, so the tap was not taken as the add slot.
            assertNull(wizard.childFragmentManager.findFragmentByTag("AddProductNormalManagerDialogFragment"))
            row(0, R.id.img_product_discount).performClick()
            idle()
        }
        // Both extra pictures were deleted, so only main.png goes out.
        assertEquals(listOf("main.png"), sent)
    }

    @Test
    fun productWizardRefusesAPriceUnder10000(): Unit = o.run {
        val (_, wizard) = wizardToDetails()
        // 9000 is under 10,000, so the details button raises the alert instead of moving on.
        type(wizard, R.id.edt_price, "9000")
        type(wizard, R.id.edt_count, "1")
        click(wizard, R.id.btn_post_details)
        assertTrue(alertText(wizard.childFragmentManager).any { activity.getString(R.string.err_final_amount_10000) in it })
        // api.calls records each request as method and path. The absence of POST post shows
        // nothing was sent.
        assertFalse(api.calls.any { it == "POST post" })
    }

    /** Opens the quick import from the product menu, on the given shop's portal, and asks for [link]. */
    private fun quickImport(link: String, portal: Int = R.id.portal_1): AddPostSpeedDialogFragment = o.run {
        val add = open(AddManagerDialogFragment(), "AddPostManagerDialogFragment")
        click(add, R.id.layout_charge_code)
        val product = shown<AddProductManagerDialogFragment>(add.childFragmentManager, "AddProductManagerDialogFragment")
        // On the product menu, layout_charge_bank opens the quick import rather than the wizard.
        click(product, R.id.layout_charge_bank)
        val speed = shown<AddPostSpeedDialogFragment>(product.childFragmentManager, "AddPostSpeedDialogFragment")
        // Chooses which shop the link must belong to; portal_1 is the default.
        click(speed, portal)
        type(speed, R.id.edt_admin_phone, link)
        // The link is checked on the device first. Only a link that passes is sent to the server,
        // and callers then look for the loading dialog or an error.
        click(speed, R.id.btn_send_img)
        speed
    }

    @Test
    fun quickImportFillsTheSettingsAndStoresTheProduct(): Unit = o.run {
        val speed = quickImport("https://shop-a.example/product/71")
        // The settings dialog sits under the loading dialog, which sits under the import dialog,
        // so each lookup uses the previous dialog's child manager.
        val loading = shown<LoadingDialogFragment>(speed.childFragmentManager, "LoadingDialogFragment")
        val settings = shown<AdvancedSpeedSettingDialogFragment>(loading.childFragmentManager, "AdvancedSpeedSettingDialogFragment")
        val v = settings.requireView()
        assertEquals("Green tea 500 g", v.findViewById<EditText>(R.id.edt_title).text.toString())
        assertEquals("Tea", v.findViewById<TextView>(R.id.edt_category_pony).text.toString())
        // The shop's 300000 is shown grouped as 300,000. The same value is stored later as
        // beforeDiscount.
        assertEquals("300,000", v.findViewById<EditText>(R.id.edt_before_discount).text.toString())
        // the first of the shop's two pictures is dropped from its slide's delete mark
        texts(v)
        idle()
        // ViewPager2's fragment adapter tags each page "f" plus its item id. Here the pages sit in
        // the activity's manager, and f0 is the first slide.
        val slide = shown<androidx.fragment.app.Fragment>(fm, "f0")
        slide.requireView().findViewById<View>(R.id.img_product_discount).performClick()
        idle()
        // A delete asks for confirmation in confirmDialog, and only its positive button removes
        // the picture from Util.pData.media.
        shown<AlertDialogFragment>(fm, "confirmDialog").requireView().findViewById<View>(R.id.btn_positive).performClick()
        idle()
        // Only the second shop picture is left, as the full URL that mediaUrl builds.
        assertEquals(listOf(api.mediaUrl("a71-2.png")), Util.pData!!.media)
        type(settings, R.id.edt_price, "240000")
        // Sending finishes the activity and starts MainActivity with the boolean extra checked
        // below; no listener is called.
        click(settings, R.id.btn_send)
        // the app starts over on the main screen, which shows the page's new product
        waitFor { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("digikala", false))
        val post = api.data.posts.last()
        // 240000 is the price typed over the import, while 300000 is kept as the shop's
        // before-discount price.
        assertEquals(listOf("Green tea 500 g", 240000L, 300000L), listOf(post.title, post.price, post.beforeDiscount))
        // The picture deleted from the slides is not uploaded.
        assertEquals(listOf("a71-2.png"), api.createPost.media.filter { it.postId == post.id }.map { it.name })
    }

    @Test
    fun quickImportChecksTheLinkAndShowsTheServerError(): Unit = o.run {
        // The link has no scheme, so it is refused on the spot with an error on the field, and no
        // inquiry request is made.
        val wrong = quickImport("shop-b.example/product/9", R.id.portal_2)
        assertEquals(activity.getString(R.string.err_desired_link_correctly), wrong.requireView().findViewById<EditText>(R.id.edt_admin_phone).error)
        assertFalse(api.calls.any { it.endsWith("inquiry") })
        // A well-formed link for the second shop does reach the server. Its error answer is shown
        // as the laJson entry keyed 404-1.
        type(wrong, R.id.edt_admin_phone, "https://shop-b.example/product/10")
        click(wrong, R.id.btn_send_img)
        waitFor { wrong.childFragmentManager.findFragmentByTag("AlertErrorDialogFragment") != null }
        assertTrue(Util.laJson!!.getString("404-1") in alertText(wrong.childFragmentManager))
        assertTrue("POST basalam/inquiry" in api.calls)
    }

    @Test
    fun limitsAreSentWithTheImportAndAMaximumUnderTheMinimumIsRefused(): Unit = o.run {
        val speed = quickImport("https://shop-b.example/product/9", R.id.portal_2)
        val loading = shown<LoadingDialogFragment>(speed.childFragmentManager, "LoadingDialogFragment")
        val settings = shown<AdvancedSpeedSettingDialogFragment>(loading.childFragmentManager, "AdvancedSpeedSettingDialogFragment")
        // The limits dialog is a child of the settings dialog, and its values are sent with the
        // import.
        click(settings, R.id.btn_limitations_setting)
        val limits = shown<LimitationsOptionsDialogFragment>(settings.childFragmentManager, "LimitationsOptionsDialogFragment")
        type(limits, R.id.edt_minimum_count, "3")
        // A maximum of 2 under a minimum of 3 is refused with err_maximum_number on the maximum
        // field, and the dialog stays open. A maximum of 5 then passes.
        type(limits, R.id.edt_maximum_count, "2")
        click(limits, R.id.btn_send)
        assertEquals(activity.getString(R.string.err_maximum_number), limits.requireView().findViewById<EditText>(R.id.edt_maximum_count).error)
        type(limits, R.id.edt_maximum_count, "5")
        // Turns on approved-buyers-only, which is stored as 1.
        click(limits, R.id.switch_real_sales)
        click(limits, R.id.btn_send)
        assertNull(settings.childFragmentManager.findFragmentByTag("LimitationsOptionsDialogFragment"))
        // the second shop's product comes without a category: the owner picks one
        AppTest.pick(settings.childFragmentManager, settings.requireView(), R.id.edt_category_main, "Stationery")
        click(settings, R.id.btn_send)
        waitFor { activity.isFinishing }
        val d = api.createPost.details[api.data.posts.last().id]!!
        // 3, 5 and 1 are the minimum, the maximum typed in the limits dialog and the approved-only
        // switch, as saved in the post's details.
        assertEquals(listOf(3, 5, 1), listOf(d.minimumCanPay, d.limitPerUser, d.onlyApprovedUser))
    }

    /** What ShowcaseDialogFragment does on "edit": reads the post for update, then opens the editor. */
    private fun openEditor(postId: Int): EditPostDialogFragment {
        // A blocking execute stores the post's editData where the editor reads it. Util.token must
        // already hold the token that PostOwnerScreens set.
        Util.mEditData = RetroClass.apiService.getPostForUpdate(postId, 1, Util.token).execute().body()!!.editData
        // The category label the advanced screen shows;
        // advancedEditChangesPriceCashbackAndAffiliate checks it as Fruit.
        Util.editCategory = "Fruit"
        return o.open(EditPostDialogFragment.newInstance(postId, 1), "EditPostDialogFragment")
    }

    /** The post's editor, and its advanced settings opened from it. */
    private fun openAdvanced(postId: Int): AdvancedEditSettingDialogFragment = o.run {
        // The advanced settings open in the activity's own manager, not as a child of the editor.
        click(openEditor(postId), R.id.txt_setting_advanced)
        shown(fm, "AdvancedEditSettingDialogFragment")
    }

    @Test
    fun editPostSendsTheNewTextAndRefusesAnEmptyTitle(): Unit = o.run {
        var edited = false
        val edit = openEditor(2)
        edit.setListener(object : EditPostDialogFragment.OnFragmentInteractionListener {
            override fun onFragmentInteraction() { edited = true }
        })
        // In the server data, post 2 starts titled Fresh herbs.
        assertEquals("Fresh herbs", edit.requireView().findViewById<EditText>(R.id.edt_title).text.toString())
        type(edit, R.id.edt_title, "")
        click(edit, R.id.btn_send)
        // An empty title is refused, with hint_title_post set as the field's error.
        assertEquals(activity.getString(R.string.hint_title_post), edit.requireView().findViewById<EditText>(R.id.edt_title).error)
        type(edit, R.id.edt_title, "Fresh mint")
        type(edit, R.id.edt_description, "Picked today")
        click(edit, R.id.btn_send)
        waitFor { edited }
        assertEquals("Fresh mint", api.data.post(2).title)
        // The title is kept on the post itself; the description is kept in its details record.
        assertEquals("Picked today", api.createPost.details[2]!!.description)
    }

    @Test
    fun advancedEditChangesPriceCashbackAndAffiliate(): Unit = o.run {
        val advanced = openAdvanced(7)
        assertEquals("Fruit", advanced.requireView().findViewById<TextView>(R.id.edt_category_main).text.toString())
        type(advanced, R.id.edt_price, "250000")
        type(advanced, R.id.edt_cash_back, "10")
        type(advanced, R.id.edt_affiliate, "20")
        type(advanced, R.id.edt_count, "6")
        click(advanced, R.id.btn_send)
        waitFor { fm.findFragmentByTag("AdvancedEditSettingDialogFragment") == null }
        val d = api.createPost.details[7]!!
        // The price is kept on the post, while cashback and the affiliate share are kept in the
        // details.
        assertEquals(listOf(250000L, 10L, 20L), listOf(api.data.post(7).price, d.cashBack, d.shareAmount))
        assertEquals(6, d.inventory)
        // a buyer's list of the page's posts shows the post's cashback: 10% of 250,000 rials, in toman
        val list = open(ShowcaseDialogFragment.newInstance(1, 1, 7, true, 0), "ShowcaseDialogFragment").requireView().findViewById<RecyclerView>(R.id.recycler_showcase)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val cashback = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btn_sell_cashback)
        // 10% of 250,000 rials is 25,000 rials, which is 2,500 toman at ten rials to the toman,
        // shown grouped with the word Toman.
        assertEquals(View.VISIBLE to "Cashback 2,500 Toman", cashback.visibility to cashback.text.toString())
    }

    @Test
    fun advancedEditOfASoldOutPostKeepsItSoldOut(): Unit = o.run {
        // The stored inventory is set to 0 before the screen opens, so the count field starts at
        // 0.
        api.createPost.details(api.data.post(7)).inventory = 0
        val advanced = openAdvanced(7)
        assertEquals("0", advanced.requireView().findViewById<EditText>(R.id.edt_count).text.toString())
        // only the price changes: the owner confirms that the post stays out of stock
        type(advanced, R.id.edt_price, "260000")
        click(advanced, R.id.btn_send)
        // The confirm dialog is a child of the advanced dialog. Its positive button sends the
        // update with inventory left at 0.
        shown<DialogFragment>(advanced.childFragmentManager, "confirmDialog").requireView().findViewById<View>(R.id.btn_positive).performClick()
        waitFor { fm.findFragmentByTag("AdvancedEditSettingDialogFragment") == null }
        assertEquals(260000L to 0, api.data.post(7).price to api.createPost.details[7]!!.inventory)
    }

    @Test
    fun advancedEditShowsPriceAndServerErrors(): Unit = o.run {
        // A 50 affiliate share is stored beforehand, so only cashback needs typing later.
        api.createPost.details(api.data.post(7)).shareAmount = 50
        val advanced = openAdvanced(7)
        // a price under 10,000 is refused before the post is sent
        type(advanced, R.id.edt_price, "5000")
        click(advanced, R.id.btn_send)
        assertTrue(alertText(advanced.childFragmentManager).any { activity.getString(R.string.err_final_amount_10000) in it })
        assertFalse(api.calls.any { it == "PUT post/7" })
        // Dismissed so that the next alert is a new one and the screen takes input again.
        advanced.childFragmentManager.findFragmentByTag("AlertErrorDialogFragment").let { (it as DialogFragment).dismiss() }
        idle()
        // cashback beside the stored 50% affiliate share passes 90%: the server's message is shown
        type(advanced, R.id.edt_price, "85000")
        // 85000 clears the price floor, but a cashback of 45 plus the stored 50 makes 95, which is
        // over 90, so the server refuses.
        type(advanced, R.id.edt_cash_back, "45")
        click(advanced, R.id.btn_send)
        waitFor { fm.findFragmentByTag("AlertErrorDialogFragment") != null }
        assertTrue("Cashback and affiliate share may total 90 at most." in alertText(fm))
        // The refused update leaves the stored cashback at 0.
        assertEquals(0L, api.createPost.details[7]!!.cashBack)
    }

    @Test
    fun unreachableAdvancedSettingSendsTheDraftAsANewPost(): Unit = o.run {
        // opened directly: nothing in the program creates it; it sends the draft the wizard builds
        Util.mBodyNewPostModel = net.selmevan.app.models.post.BodyNewPostModel().apply {
            pageId = 1; title = "Plums"; description = "Sweet plums"
        }
        Util.myAddresses = arrayListOf(okhttp3.MultipartBody.Part.createFormData("media[]", "plum.png",
            ApiServer.PNG.toRequestBody()))
        Util.minimumCanPay = null; Util.limitPerUser = null; Util.onlyApprovedUser = false
        var sent = false
        val settings = open(AdvancedSettingDialogFragment(), "AdvancedSettingDialogFragment")
        settings.setListener(object : AdvancedSettingDialogFragment.OnFragmentInteractionListener {
            override fun onFragmentInteraction() { sent = true }
        })
        // Nothing has been picked for the category yet, so the first send is refused with
        // err_select_product_category.
        click(settings, R.id.btn_send)
        assertTrue(alertText(settings.childFragmentManager).any { activity.getString(R.string.err_select_product_category) in it })
        AppTest.pick(settings.childFragmentManager, settings.requireView(), R.id.edt_category_main, "Food")
        type(settings, R.id.edt_price, "70000")
        click(settings, R.id.btn_send)
        waitFor { sent }
        val post = api.data.posts.last()
        // Title, price and stored category id; 1 is what the Food choice saves.
        assertEquals(listOf("Plums", 70000L, 1), listOf(post.title, post.price, api.createPost.details[post.id]!!.categoryId))
    }

    @Test
    fun mediaManagerListsAddsAndDeletesPictures(): Unit = o.run {
        val media = open(MyMediaDialogFragment.newInstance(7), "MyMediaDialogFragment")
        val pager = media.requireView().findViewById<ViewPager2>(R.id.multi_select_pager)
        // Post 7 starts with one picture on the server, so the pager has one page.
        waitFor { pager.adapter?.itemCount == 1 }
        // the last picture of a post cannot go: the server's refusal is shown
        val rows = pager.getChildAt(0) as RecyclerView
        // Deleting the only picture is refused, and the alert shows the laJson entry keyed 400-1.
        rows.getChildAt(0).findViewById<View>(R.id.img_product_discount).performClick()
        assertTrue(Util.laJson!!.getString("400-1") in alertText(media.childFragmentManager))
        (media.childFragmentManager.findFragmentByTag("AlertErrorDialogFragment") as DialogFragment).dismiss()
        idle()
        // a picked picture is sent when the screen comes back from the picker, and the list is read again
        click(media, R.id.btn_send)
        // The controller moves the activity through pause and resume around the result, so
        // onResume runs after the picture is delivered.
        controller.pause()
        pickImage("extra.png")
        controller.resume()
        idle()
        val done = shown<AlertErrorDialogFragment>(media.childFragmentManager, "AlertErrorDialogFragment")
        // The success notice reuses the error alert dialog, with err_displayed_after_review as its
        // text.
        assertTrue(activity.getString(R.string.err_displayed_after_review) in texts(done.requireView()))
        done.dismiss()
        idle()
        waitFor { pager.adapter?.itemCount == 2 }
        (pager.getChildAt(0) as RecyclerView).let { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
        // rows still refers to the first page's list. With two pictures the delete is allowed,
        // leaving one media row for post 7.
        rows.getChildAt(0).findViewById<View>(R.id.img_product_discount).performClick()
        waitFor { api.createPost.media.count { it.postId == 7 } == 1 }
    }

    @Test
    fun watcherHistoryShowsDecisionsOrThePlaceholder(): Unit = o.run {
        val history = open(MyWatcherDialogFragment.newInstance(1), "MyWatcherDialogFragment")
        waitFor { texts(history.requireView()).any { "Clear photos" in it } }
        // persian turns the first record's createdAt into a date and a time in TEHRAN's zone,
        // separated by a space and with slashes in the date. Both parts must appear as separate
        // words.
        val (date, time) = persian(api.createPost.watchers.first().createdAt, "/", TEHRAN).split(" ") // when the decision was made
        assertTrue(texts(history.requireView()).any { " $date " in it && " $time " in it })
        history.dismiss()
        val none = open(MyWatcherDialogFragment.newInstance(2), "none")
        // Waits for the request first, so the placeholder check runs after the empty answer and
        // not before the load.
        waitFor { api.calls.contains("GET watcher/history/post/2") }
        waitFor { none.requireView().findViewById<View>(R.id.view_placeholder).visibility == View.VISIBLE }
    }
}

/**
 * Signs in as the owner of the stand-in's page [pageId], with what MyBusinessProfileDialogFragment sets on
 * opening it, in a CallBackActivity, and shows and fills the owner's dialogs (CreatePostTest, StoryPromotionTest).
 */
internal class PostOwnerScreens(private val pageId: Int) : ExternalResource() {
    lateinit var api: ApiServer
    lateinit var controller: ActivityController<CallBackActivity>
    lateinit var activity: CallBackActivity
    val fm: FragmentManager get() = activity.supportFragmentManager

    /**
     * Runs before each test: starts the server, signs in, and makes the signed-in user the page's
     * owner before the activity starts.
     */
    override fun before() {
        api = AppTest.server()
        // signIn's result is kept as the header value; me strips its Bearer prefix to find the
        // user.
        Util.token = AppTest.signIn(api)
        AppTest.online()
        api.data.page(pageId).ownerId = me().id
        Util.pageId = pageId
        Util.addImg = true
        // setup takes the activity through create, start and resume, so dialogs can be shown
        // straight away.
        controller = Robolectric.buildActivity(CallBackActivity::class.java).setup()
        activity = controller.get()
    }

    /**
     * ExternalResource runs after even when the test fails, so the server is always stopped.
     */
    override fun after() = api.stop()

    /**
     * The token map is keyed without the Bearer prefix, and !! fails if the signed-in token is
     * missing from it.
     */
    fun me() = api.data.tokens[Util.token.removePrefix("Bearer ")]!!

    /**
     * reified T lets shown check the type of the fragment it finds. The idle lets the show
     * transaction commit before the lookup.
     */
    inline fun <reified T : DialogFragment> open(f: T, tag: String, host: FragmentManager = fm): T {
        f.show(host, tag)
        idle()
        return shown(host, tag)
    }

    /**
     * Every click idles, so posted work and fragment transactions finish before the next step.
     */
    fun click(f: DialogFragment, id: Int) {
        f.requireView().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * No idle here: the text watchers run at once, but posted work waits for the next click or
     * idle.
     */
    fun type(f: DialogFragment, id: Int, text: String) = f.requireView().findViewById<EditText>(id).setText(text)

    /**
     * Returns every text in the alert under host. Callers search it with any or in, because the
     * message is one text among several.
     */
    fun alertText(host: FragmentManager): List<String> =
        texts(shown<AlertErrorDialogFragment>(host, "AlertErrorDialogFragment").requireView())
}
