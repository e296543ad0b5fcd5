/*
 * Drives the business-page owner's dialogs in Robolectric against an in-process ApiServer, then
 * checks both the views and what the server recorded (api.calls, api.business, api.data). Each
 * test body runs inside the OwnerScreens rule through `o.run`. Before each test, that rule signs
 * in, builds a CallBackActivity and makes the signed-in user owner of the first page; after it,
 * the rule stops the server. Screens are reached by chaining helpers: openPage or settings, then
 * open(from, id, tag), which taps and calls dialog(tag). Every tap is followed by idle() so that
 * fragment transactions and main-looper work finish before the next lookup. Server replies arrive
 * later, so checks on them go through waitFor. Plain asserts right after a click check input that
 * the screen refuses before sending anything. Some tests set Util globals between steps, and the
 * next dialog reads them when it opens or is tapped.
 */
package net.selmevan.app.ui.fragmentDialog

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.PageButton
import apiserver.Penalty
import apiserver.business
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.activities.CallBackActivity
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.fragment.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The owner's side of a business page: opened from the menu's page list, its settings and their dialogs. */
@RunWith(RobolectricTestRunner::class)
class BusinessSettingsTest {
    /**
     * As a JUnit rule, `o` has before() and after() run around every test. Because the Fragment
     * extensions (view, type, list) are members of OwnerScreens, they can only be called with `o`
     * as receiver, which is why each body is `o.run { }`.
     */
    @get:Rule
    internal val o = OwnerScreens()

    @Test
    fun pageShowsItsProfileButtonsAndPosts(): Unit = o.run {
        val page = openPage()
        val v = page.requireView()
        waitFor { "Website" in texts(v) }
        assertTrue("Green Grocer on the market" in texts(v))
        // The list must hold exactly as many items as the server has posts with pageId 1, so posts
        // of other pages leaking in would keep the wait from ending.
        waitFor { v.findViewById<RecyclerView>(R.id.recycler_refreshable_container).adapter!!.itemCount == api.data.posts.count { it.pageId == 1 } }
        // The settings button shows because openPage cached permissions by default; the admin test
        // checks the same button with a narrower cache.
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.btn_setting).visibility)
    }

    @Test
    fun profileEditSavesAndThePageShowsIt(): Unit = o.run {
        val edit = open(settings(), R.id.layout_edit_profile, "EditMyProfileDialogFragment")
        val profile = open(edit, R.id.layout_btn_setting_profile, "ProfileBusinessDialogFragment")
        // a shipping cost the form refuses: over 3,000,000
        profile.type(R.id.edt_price_code, "3500000")
        profile.view(R.id.btn_edit_profile).performClick()
        idle()
        // The refusal happens before any request: the field gets an error, and api.calls holds no
        // "POST page/update" entry.
        assertTrue(requireNotNull(profile.requireView().findViewById<EditText>(R.id.edt_price_code).error).isNotEmpty())
        assertFalse(api.calls.any { it.startsWith("POST page/update") })
        profile.type(R.id.edt_price_code, "40000")
        profile.type(R.id.edt_description, "Organic fruit")
        profile.view(R.id.btn_edit_profile).performClick()
        waitFor { synchronized(api) { api.business.profiles[1]!!.description == "Organic fruit" } }   // page/update sets the shipping after the description
        // Read only after the description wait, because the server writes shippingCost after the
        // description; 40000 is the value typed after the refused 3500000.
        assertEquals(40000L, api.business.profiles[1]!!.shippingCost)
        // The page dialog underneath must pick up the saved description, not only the server.
        waitFor { "Organic fruit" in texts(dialog("MyBusinessProfileDialogFragment").requireView()) }
    }

    @Test
    fun profileEditOpensForAPageWithNoShippingAmountsSet(): Unit = o.run {
        val edit = open(settings(), R.id.layout_edit_profile, "EditMyProfileDialogFragment")
        // Cleared after the edit dialog opens but before the profile form opens, because the form
        // reads Util.mData when it opens; with both amounts null, both fields must come up empty.
        Util.mData.freeShippingAfter = null
        Util.mData.shippingCost = null
        val profile = open(edit, R.id.layout_btn_setting_profile, "ProfileBusinessDialogFragment")
        assertEquals(listOf("", ""), listOf(R.id.edt_free_price, R.id.edt_price_code).map { profile.requireView().findViewById<EditText>(it).text.toString() })
    }

    @Test
    fun addingAPostNeedsAVerifiedIdentity(): Unit = o.run {
        val page = openPage()
        // With identityStatus 0 the plus button opens the account-request dialog; the cast fails
        // if another type sits under that tag.
        Util.identityStatus = 0
        page.view(R.id.btn_plus).performClick()
        idle()
        dialog("RequestTradingAccountDialogFragment") as AuthenticationRequestDialogFragment
        // With status 3, the add-post button opens AddManagerDialogFragment, which is shown under
        // the tag "AddPostManagerDialogFragment".
        Util.identityStatus = 3
        page.view(R.id.add_post_fab).performClick()
        idle()
        dialog("AddPostManagerDialogFragment") as AddManagerDialogFragment
    }

    @Test
    fun pageOpensByItsNameFromTheRequestList(): Unit = o.run {
        // Shown directly in the activity's manager, not through the menu.
        MerchantAccountRequestsDialogFragment().show(fm, "MerchantAccountRequestsDialogFragment")
        idle()
        val requests = dialog("MerchantAccountRequestsDialogFragment")
        waitFor { "Green Grocer" in texts(requests.requireView()) }
        AppTest.clickable(requests.list(R.id.recycler_request).row(0))!!.performClick()
        idle()
        val page = dialog("MyBusinessProfileDialogFragment")
        waitFor { "green_grocer" in texts(page.requireView()) }
        // The row opens the page by its name, and the reply's id (1) is stored in Util.pageId.
        assertTrue(api.calls.contains("GET page/show_by_name/green_grocer"))
        assertEquals(1, Util.pageId)
    }

    @Test
    fun newLogoIsUploadedWithTheProfile(): Unit = o.run {
        val edit = open(settings(), R.id.layout_edit_profile, "EditMyProfileDialogFragment")
        val profile = open(edit, R.id.layout_btn_setting_profile, "ProfileBusinessDialogFragment")
        // Granted before the tap, so that the tap starts the image picker, which
        // nextStartedActivityForResult then captures.
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.CAMERA)
        profile.view(R.id.btn_edit_image).performClick()
        idle()
        val pick = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        // A real file holding ApiServer.PNG bytes is returned as the picker's result through its
        // file Uri.
        val logo = java.io.File(activity.cacheDir, "logo.png").apply { writeBytes(ApiServer.PNG) }
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(logo)))
        idle()
        profile.view(R.id.btn_edit_profile).performClick()
        waitFor { api.business.profiles[1]?.logo != null }
        // The logo travels with the profile save, and the server keeps a path ending in the file's
        // name.
        assertTrue(api.business.profiles[1]!!.logo!!.endsWith("logo.png"))
    }

    @Test
    fun adminIsAddedWithPermissionsListedAndRemoved(): Unit = o.run {
        // Makes the phone known to the server as a user, which `admin` below reads by the same
        // key.
        api.data.login("9121112222")
        val admins = open(settings(), R.id.layout_access_management, "AdminListDialogFragment")
        // Placeholder visible means the page has no admins yet.
        waitFor { admins.view(R.id.view_placeholder).visibility == View.VISIBLE }
        val add = open(admins, R.id.btn_send, "AddAdminDialogFragment")
        // A 7-digit number is refused on the spot with a field error, and nothing opens.
        add.type(R.id.edt_admin_phone, "0912111")
        add.view(R.id.btn_send_img).performClick()
        assertTrue(add.requireView().findViewById<EditText>(R.id.edt_admin_phone).error != null)
        // Typed with a leading 0 (11 digits), while the server keys the user as "9121112222"
        // without it.
        add.type(R.id.edt_admin_phone, "09121112222")
        val access = open(add, R.id.btn_send_img, "AccessManagementDialogFragment")
        // The first two switches become the saved set {1, 2} checked below.
        access.requireView().findViewById<CompoundButton>(R.id.switch_discount_1).isChecked = true
        access.requireView().findViewById<CompoundButton>(R.id.switch_discount_2).isChecked = true
        access.view(R.id.btn_send_img).performClick()
        val admin = api.data.users["9121112222"]!!
        waitFor { api.business.admins[1]?.get(admin.id) == setOf(1, 2) }
        // the list is read again: the admin's row, which opens his permissions as saved
        waitFor { "09121112222" in texts(admins.requireView()) }
        // Row 0 is the only admin; tapping it reopens AccessManagementDialogFragment with his
        // saved switches.
        AppTest.clickable(admins.list(R.id.active_order_recycler).row(0))!!.performClick()
        idle()
        val again = dialog("AccessManagementDialogFragment")
        waitFor { again.requireView().findViewById<CompoundButton>(R.id.switch_discount_2).isChecked }
        // Switch 3 stays off because only the saved permissions are checked.
        assertFalse(again.requireView().findViewById<CompoundButton>(R.id.switch_discount_3).isChecked)
        again.view(R.id.btn_remove_admin).performClick()
        idle()
        confirm()
        // After the confirmed removal, page 1's admin map is empty and the list shows its
        // placeholder again.
        waitFor { api.business.admins[1]!!.isEmpty() }
        waitFor { admins.view(R.id.view_placeholder).visibility == View.VISIBLE }
    }

    @Test
    fun anAdminSeesOnlyWhatHisPermissionsAllow(): Unit = o.run {
        // the owner gives a second user the profile (1) and add-product (2) permissions
        val admin = api.data.users.getOrPut("9121112222") { apiserver.User(api.data.users.size + 1, "9121112222") }
        // Page 1's admin map is replaced outright, so this user is its only admin.
        api.business.admins[1] = linkedMapOf(admin.id to mutableSetOf(1, 2))
        // he signs in: MainActivity caches check_token's permissions
        Util.token = AppTest.signIn(api, "9121112222")
        // Emptying the permission table means anything found afterwards was written by
        // MainActivity's start.
        Util.dbu.permissionDao().delete()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // isPermissionExist(1, 2) true and (1, 5) false: only the granted set was cached.
        waitFor { Util.dbu.permissionDao().isPermissionExist(1, 2) }
        assertFalse(Util.dbu.permissionDao().isPermissionExist(1, 5))
        // With cache false, openPage adds nothing, so the buttons follow the cache MainActivity
        // wrote.
        val page = openPage(cache = false) // the menu lists the page he administers
        assertEquals(View.VISIBLE, page.view(R.id.btn_setting).visibility)
        assertEquals(View.VISIBLE, page.view(R.id.btn_plus).visibility)
        assertEquals(View.GONE, page.view(R.id.btn_send).visibility)
        // the admin list is his to read, not to add to (permission 6)
        page.view(R.id.btn_setting).performClick()
        idle()
        val admins = open(dialog("MyProfileSettingDialogFragment"), R.id.layout_access_management, "AdminListDialogFragment")
        waitFor { "09121112222" in texts(admins.requireView()) }
        assertEquals(View.GONE, admins.view(R.id.btn_send).visibility)
    }

    @Test
    fun giveAccessToAPhoneThatIsNoUserShowsTheServerError(): Unit = o.run {
        // The phone is not a server user, so the save must fail; pageId is set before show because
        // the dialog reads it.
        val access = AccessManagementDialogFragment.newInstance(0, "09350000000")
        Util.pageId = 1
        access.show(fm, "AccessManagementDialogFragment")
        idle()
        dialog("AccessManagementDialogFragment")
        access.requireView().findViewById<CompoundButton>(R.id.switch_discount_1).isChecked = true
        access.view(R.id.btn_send_img).performClick()
        // error() reads the alert's text and dismisses it; it must match the dictionary entry for
        // that code.
        assertEquals(message("400-1"), error())
        // No admin entry was created for page 1, whether the map is missing or empty.
        assertTrue(api.business.admins[1].isNullOrEmpty())
    }

    @Test
    fun buttonIsAddedAndDeleted(): Unit = o.run {
        val edit = open(settings(), R.id.layout_edit_profile, "EditMyProfileDialogFragment")
        val buttons = open(edit, R.id.layout_btn_setting_advanced, "MyButtonDialogFragment")
        assertTrue("Website" in texts(buttons.requireView()))
        val form = open(buttons, R.id.btn_send, "NewButtonPageDialogFragment")
        // Spinner position 1 is saved as action 2, as the wait below checks; idle() lets the form
        // react to the choice.
        form.requireView().findViewById<Spinner>(R.id.edt_title_action).setSelection(1) // a link
        idle()
        form.view(R.id.btn_send_img).performClick()
        // An empty title is refused on the form, before any request.
        assertTrue(form.requireView().findViewById<EditText>(R.id.edt_title_button).error != null)
        form.type(R.id.edt_title_button, "Shop")
        form.type(R.id.edt_title_reaction, "https://shop.example")
        form.type(R.id.edt_title_order, "2")
        form.view(R.id.btn_send_img).performClick()
        waitFor { api.business.buttons.any { it.title == "Shop" && it.reaction == "https://shop.example" && it.action == 2 } }
        waitFor { "Shop" in texts(buttons.requireView()) }
        val list = buttons.list(R.id.address_recycler)
        // Row 0 is the existing "Website" button, which is why the wait below checks for Website's
        // removal.
        list.row(0).findViewById<View>(R.id.btn_delete_address).performClick()
        idle()
        confirm()
        waitFor { api.business.buttons.none { it.title == "Website" } }
        // One row is left, the new "Shop".
        waitFor { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun promotionButtonIsSavedEditedAndDeleted(): Unit = o.run {
        val edit = open(settings(), R.id.layout_edit_profile, "EditMyProfileDialogFragment")
        val promo = open(edit, R.id.layout_btn_promotion, "MyButtonPromotionDialogFragment")
        // With no promotion saved, there is nothing to delete, so the delete button is gone.
        assertEquals(View.GONE, promo.view(R.id.btn_delete).visibility)
        promo.type(R.id.edt_title_button, "Call us")
        promo.view(R.id.btn_send_img).performClick()
        // A call promotion without a number is refused on the form.
        assertTrue(promo.requireView().findViewById<EditText>(R.id.edt_title_reaction_call).error != null)
        promo.type(R.id.edt_title_reaction_call, "02188888888")
        promo.type(R.id.edt_title_order, "1")
        promo.view(R.id.btn_send_img).performClick()
        waitFor { api.business.buttons.any { it.title == "Call us" && it.isPromotion == 1 && it.action == 1 } }
        // The saved promotion is also kept in Util.mButtonDatum, which opening the dialog again
        // reads and which the delete clears.
        waitFor { Util.mButtonDatum?.title == "Call us" }
        // opened again it edits the saved one, and can delete it
        val again = open(edit, R.id.layout_btn_promotion, "MyButtonPromotionDialogFragment")
        waitFor { again.requireView().findViewById<EditText>(R.id.edt_title_reaction_call).text.toString() == "02188888888" }
        again.view(R.id.btn_delete).performClick()
        idle()
        confirm()
        waitFor { api.business.buttons.none { it.isPromotion == 1 } }
        waitFor { Util.mButtonDatum == null }
    }

    @Test
    fun aLinkPromotionButtonKeepsItsLinkWhenItsTitleIsEdited(): Unit = o.run {
        // Put straight into the server's buttons before the settings open, so the edit dialog
        // loads it into Util.mButtonDatum.
        api.business.buttons += PageButton(api.business.nextId++, 1, 2, "https://green.example/sale", "Sale", "2E7D32", 2, 1)
        val edit = open(settings(), R.id.layout_edit_profile, "EditMyProfileDialogFragment")
        waitFor { Util.mButtonDatum?.title == "Sale" }
        val promo = open(edit, R.id.layout_btn_promotion, "MyButtonPromotionDialogFragment")
        promo.type(R.id.edt_title_button, "Big sale")
        promo.view(R.id.btn_send_img).performClick()
        waitFor { api.business.buttons.any { it.title == "Big sale" } }
        val saved = api.business.buttons.single { it.title == "Big sale" }
        // Only the title was typed; the saved action and link must stay as they were.
        assertEquals(listOf(2, "https://green.example/sale"), listOf(saved.action, saved.reaction))
    }

    @Test
    fun deactivatingThePageNeedsAReasonThenRestartsHome(): Unit = o.run {
        deactivate()
        // The server marks the first page's status "deleted" after the confirmed deactivation.
        waitFor { api.data.pages[0].status == "deleted" }
        (dialog("AlertErrorDialogFragment") as AlertErrorDialogFragment).dismiss()
        idle()
        // Dismissing the result alert starts MainActivity, which is the restart of home.
        assertEquals(MainActivity::class.java.name, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsClosedBeforeTheDeactivationAnswersLeaveThePageOpen(): Unit = o.run {
        deactivate().view(R.id.btn_back).performClick()
        fm.executePendingTransactions()   // closed before the answer comes
        waitFor { Util.descriptionError == "" }   // the answer has come
        // Closing settings first leaves them closed when the reply arrives, and the page dialog
        // stays shown.
        assertNull(fm.findFragmentByTag("MyProfileSettingDialogFragment"))
        dialog("MyBusinessProfileDialogFragment")
    }

    @Test
    fun planListNothingOpensShowsTheServerAnswer(): Unit = o.run {
        // nothing in the app opens the plan list, and the stand-in serves no plans: opened directly it shows the error
        Util.pageId = 1
        // Util.pageId is set before show because the plan list reads it.
        SubscriptionPlanListDialogFragment().show(fm, "SubscriptionPlanListDialogFragment")
        idle()
        dialog("SubscriptionPlanListDialogFragment")
        assertEquals(message("404-1"), error())
        assertTrue(api.calls.contains("GET subscription_plan/list"))
    }

    @Test
    fun bestPageRulesAndBlueTickChecklist(): Unit = o.run {
        val edit = open(settings(), R.id.layout_edit_profile, "EditMyProfileDialogFragment")
        // The best-page dialog is shown under the tag "BusinessBlueTickDialogFragment"; the cast
        // below relies on that.
        val best = open(edit, R.id.layout_best_page, "BusinessBlueTickDialogFragment")
        waitFor { "Followers" in texts(best.requireView()) && "Products" in texts(best.requireView()) }
        (best as BusinessBestPageDialogFragment).dismiss()
        idle()
        // Opened from the settings dialog, which is still shown after the best-page dialog is
        // dismissed.
        val other = open(dialog("MyProfileSettingDialogFragment"), R.id.layout_developer_settings, "OtherSettingsDialogFragment")
        val tick = open(other, R.id.layout_blue_tick, "BusinessBlueTickDialogFragment")
        // the bank account step asks for the identity first
        Util.identityStatus = 0
        // With identityStatus 0, the bank-account row shows an error first; once error() dismisses
        // it, the national-code dialog opens.
        tick.view(R.id.layout_Shaba_bank).performClick()
        idle()
        assertTrue(error().isNotEmpty())
        dialog("NationalCodeAuthenticationDialogFragment")
    }

    @Test
    fun inviterMobileIsSavedOnceAndAWrongOneRefused(): Unit = o.run {
        api.data.login("9121112222")
        val edit = open(settings(), R.id.layout_edit_profile, "EditMyProfileDialogFragment")
        val inviter = open(edit, R.id.layout_inviter_mobile, "InviterMobileAuthenticationDialogFragment")
        // Not a server user, so the server refuses it with a message from the dictionary.
        inviter.type(R.id.edt_inviter_mobile, "09350000000")
        inviter.view(R.id.btn_send_img).performClick()
        assertEquals(message("400-1"), error())
        inviter.type(R.id.edt_inviter_mobile, "09121112222")
        inviter.view(R.id.btn_send_img).performClick()
        // Stored for page 1 without the leading 0.
        waitFor { api.business.shareholders[1] == "9121112222" }
        // set once: the field now shows the number and takes no other
        val field = inviter.requireView().findViewById<EditText>(R.id.edt_inviter_mobile)
        // Once saved, the field is disabled and keeps the number as typed.
        waitFor { !field.isEnabled }
        assertEquals("09121112222", field.text.toString())
    }

    @Test
    fun discountCodesListAndDetails(): Unit = o.run {
        val codes = open(settings(), R.id.layout_discount_settings, "MyDiscountCodeBusinessDialogFragment")
        waitFor { "GREEN10" in texts(codes.requireView()) }
        assertTrue("FRUIT5" in texts(codes.requireView()))
        // Row 0 opens the details of the first code listed.
        AppTest.clickable(codes.list(R.id.discount_recycler).row(0))!!.performClick()
        idle()
        val details = dialog("DetailsDiscountBusinessDialogFragment")
        waitFor { "GREEN10" in texts(details.requireView()) }
    }

    @Test
    fun penaltyIsSettledFromTheWalletWhenItHoldsTheAmount(): Unit = o.run {
        val penalties = open(settings(), R.id.layout_penalty, "MyPenaltyBusinessDialogFragment")
        val list = penalties.list(R.id.discount_recycler)
        waitFor { list.adapter?.itemCount == 1 }
        // The wallet cannot cover the amount, so the server refuses the payment.
        list.row(0).findViewById<View>(R.id.btn_payment).performClick()
        assertEquals(message("400-5"), error())
        me().balance = 50000
        list.row(0).findViewById<View>(R.id.btn_payment).performClick()
        waitFor { api.business.penalties[0].settledAt != null }
        // 50000 before and 30000 after: 20000 was taken from the wallet for the penalty.
        assertEquals(30000L, me().balance)
        // the list is read again: the penalty shows as paid
        waitFor { list.row(0).findViewById<View>(R.id.status_payment).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.btn_payment).visibility)
    }

    @Test
    fun penaltiesScrolledToTheBottomLoadTheNextPage(): Unit = o.run {
        (2..25).forEach { api.business.penalties.add(Penalty(it, 1, 40 + it, 100000, 10)) }
        val list = open(settings(), R.id.layout_penalty, "MyPenaltyBusinessDialogFragment").list(R.id.discount_recycler)
        // The first page holds 20, so the remaining 5 need the next page.
        waitFor { list.adapter?.itemCount == 20 }
        // row() forces a layout, which is needed before the list can scroll.
        list.row(0)
        list.smoothScrollBy(0, 100000)   // the user scrolls to the bottom of the first page
        waitFor { list.adapter!!.itemCount > 20 }
        // 25 = the first page's 20 plus the next page's 5.
        assertEquals(25, list.adapter!!.itemCount)
    }

    @Test
    fun followersListShowsThePageFollowers(): Unit = o.run {
        // Gives page 1 one follower for the list to show.
        api.data.users.values.first().follows.add(1)
        val page = openPage()
        page.view(R.id.linearLayout).performClick()
        idle()
        val followers = dialog("MyFollowersListDialogFragment")
        waitFor { "09120000000" in texts(followers.requireView()) }
    }
}

/** Signs in as the owner of the stand-in's first page, in a CallBackActivity, and walks to the page's screens. */
internal class OwnerScreens : ExternalResource() {
    /**
     * Both are set in before() and are valid only while a test runs.
     */
    lateinit var api: ApiServer
    lateinit var activity: CallBackActivity

    override fun before() {
        api = AppTest.server()
        // Util.token keeps the "Bearer " prefix that me() strips.
        Util.token = AppTest.signIn(api)
        // Util is shared across tests; clearing the cached page list makes the menu fetch the
        // pages again.
        Util.mPageList = null
        Util.birthDate = "" // as MainActivity keeps check_token's for a user who gave none
        AppTest.online()
        activity = Robolectric.buildActivity(CallBackActivity::class.java).setup().get()
        // Set after the activity is built; the menu and page read the owner from the server when
        // they open.
        api.data.pages[0].ownerId = me().id
    }

    /**
     * Stops the server after each test.
     */
    override fun after() = api.stop()

    /**
     * The server keys its tokens without "Bearer "; `!!` fails if the current token is unknown to
     * it.
     */
    fun me() = api.data.tokens[Util.token.removePrefix("Bearer ")]!!
    val fm get() = activity.supportFragmentManager

    /** Opens the menu and taps the first of my pages; the permissions are cached as MainActivity caches check_token's, unless it did ([cache] false). */
    fun openPage(cache: Boolean = true): MyBusinessProfileDialogFragment {
        // Writes entries 1 to 7 into the permission table, the way MainActivity caches them.
        if (cache) (1..7).forEach { Util.dbu.permissionDao().addPermission(it, 1) }
        MenuFragment().show(fm, "MenuFragment")
        idle()
        val menu = shown<MenuFragment>(fm, "MenuFragment")
        waitFor { "Green Grocer" in texts(menu.requireView()) }
        val rows = menu.requireView().findViewById<RecyclerView>(R.id.layout_my_page)
        // Taps the first page row in the menu.
        AppTest.clickable(rows.getChildAt(0))!!.performClick()
        idle()
        val page = shown<MyBusinessProfileDialogFragment>(fm, "MyBusinessProfileDialogFragment")
        waitFor { "Green Grocer" in texts(page.requireView()) }
        return page
    }

    fun settings(): MyProfileSettingDialogFragment {
        openPage().requireView().findViewById<View>(R.id.btn_setting).performClick()
        idle()
        return shown(fm, "MyProfileSettingDialogFragment")
    }

    /** Opens the business settings and confirms deactivating the page, with a reason; returns the settings. */
    fun deactivate(): MyProfileSettingDialogFragment {
        val settings = settings()
        settings.view(R.id.layout_disable_trading_account).performClick()
        idle()
        val confirm = dialog("confirmDialog")
        confirm.type(R.id.description_error, "Closing the shop")
        confirm.view(R.id.btn_positive).performClick()
        return settings
    }

    /** The dialog shown under [tag] in any fragment manager, once its view is there. */
    fun dialog(tag: String): Fragment {
        // Dialogs opened from dialogs live in their parent's childFragmentManager, so the search
        // descends through every added fragment. A match is returned only once its view exists, so
        // callers can requireView() at once.
        fun find(m: FragmentManager): Fragment? = m.findFragmentByTag(tag)?.takeIf { it.view != null }
            ?: m.fragments.filter { it.isAdded }.firstNotNullOfOrNull { find(it.childFragmentManager) }
        // Waits until the dialog appears, then looks it up again to return it.
        waitFor { find(fm) != null }
        return find(fm)!!
    }

    /** Taps [id] in [from] and returns the dialog that opens under [tag]. */
    fun open(from: Fragment, id: Int, tag: String): Fragment {
        // Clicks, runs the pending transactions, then waits for the new dialog.
        from.requireView().findViewById<View>(id).performClick()
        idle()
        return dialog(tag)
    }

    fun Fragment.view(id: Int): View = requireView().findViewById(id)
    fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)
    fun Fragment.list(id: Int): RecyclerView = requireView().findViewById(id)
    /**
     * RecyclerView has no children until it is laid out. measure(0, 0) uses an UNSPECIFIED spec,
     * and the 1080 by 4000 layout creates the rows; getChildAt returns null if fewer than i + 1
     * rows exist.
     */
    fun RecyclerView.row(i: Int): View { measure(0, 0); layout(0, 0, 1080, 4000); return getChildAt(i) }

    /** The error dialog's text, once one is shown. */
    fun error(tag: String = "AlertErrorDialogFragment"): String = (dialog(tag).view(R.id.txt_error) as TextView).text.toString().also {
        (dialog(tag) as AlertErrorDialogFragment).dismiss(); idle()
    }

    /**
     * Taps yes on the "confirmDialog" dialog, then idles so the confirmed request is sent.
     */
    fun confirm() { (dialog("confirmDialog").view(R.id.btn_positive)).performClick(); idle() }

    /**
     * Looks up the app's dictionary text for a server code; `!!` fails if the dictionary is not
     * loaded.
     */
    fun message(code: String) = Util.laJson!!.getString(code)

}
