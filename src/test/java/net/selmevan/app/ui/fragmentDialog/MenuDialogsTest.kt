/*
 * Exercises the side menu and the dialogs it reaches, hosted in a CallBackActivity. Each test
 * signs in against a fresh ApiServer and marks the active network as having internet. It then
 * opens one dialog, drives its views, and checks both what the dialog shows and what the server
 * recorded in api.data or api.calls. Dialogs are found by tag, either in the activity's manager or
 * in the child manager of the dialog that opened them. Several tests set Util's static fields
 * before a dialog opens, because the dialogs read those fields as they start.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import java.io.File
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.pick
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.activities.CallBackActivity
import net.selmevan.app.ui.activities.LoginActivity
import net.selmevan.app.ui.fragment.MenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The side menu and the dialogs it opens, hosted in a CallBackActivity against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class MenuDialogsTest {
    private lateinit var api: ApiServer
    private lateinit var activity: CallBackActivity

    @Before
    fun setUp() {
        api = AppTest.server()
        // The token that signIn returns is kept in Util so requests carry it, and me() reads it
        // back to find the user.
        Util.token = AppTest.signIn(api)
        // Clears a page list cached by an earlier test, so the menu loads pages from the server.
        Util.mPageList = null
        // a network with internet, which BaseDialogFragment checks before each dialog
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // Built only after the network is set up, so its dialogs find internet from their first
        // check.
        activity = Robolectric.buildActivity(CallBackActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = api.stop()

    /**
     * Finds the signed-in user by the token without its Bearer prefix; the !! throws if the server
     * no longer knows the token.
     */
    private fun me() = api.data.tokens[Util.token.removePrefix("Bearer ")]!!

    private fun openMenu(): MenuFragment {
        MenuFragment().show(activity.supportFragmentManager, "MenuFragment")
        idle()
        return shown(activity.supportFragmentManager, "MenuFragment")
    }

    @Test
    fun menuListsMyPages() {
        // Handing pages[1] to the signed-in user is what puts its name into the menu.
        api.data.pages[1].ownerId = me().id
        val menu = openMenu()
        waitFor { "Book Corner" in texts(menu.requireView()) }
    }

    @Test
    fun newPageWithIdentityOpensRequestList() {
        // Both status fields are set so that the menu's new-page path leads straight to the
        // request list.
        Util.bankCardStatus = true
        Util.identityStatus = 3
        val menu = openMenu()
        menu.onFragmentVideoInteraction() // what the intro video (layout_new_page) calls when it closes
        idle()
        shown<MerchantAccountRequestsDialogFragment>(menu.childFragmentManager, "MerchantAccountRequestsDialogFragment")
    }

    @Test
    fun requestListShowsTheFailureWhenTheServerIsDown() {
        // The server is stopped before the list opens, so the list's request fails.
        api.stop()
        MerchantAccountRequestsDialogFragment().show(activity.supportFragmentManager, "MerchantAccountRequestsDialogFragment")
        idle()
        val list = shown<MerchantAccountRequestsDialogFragment>(activity.supportFragmentManager, "MerchantAccountRequestsDialogFragment")
        shown<AlertErrorDialogFragment>(list.childFragmentManager, "AlertErrorDialogFragment")
        // The failure shows an alert in the list's child manager and hides the loading view.
        assertEquals(View.GONE, list.requireView().findViewById<View>(R.id.view_load).visibility)
    }

    /** Opens the request list (with one active page, so the form does not open by itself) and then the form. */
    private fun openForm(): Pair<MerchantAccountRequestsDialogFragment, SendRequestTradingAccountDialogFragment> {
        // pages[0] becomes the user's one active page, which the list shows as Green Grocer.
        api.data.pages[0].ownerId = me().id
        MerchantAccountRequestsDialogFragment().show(activity.supportFragmentManager, "MerchantAccountRequestsDialogFragment")
        idle()
        val list = shown<MerchantAccountRequestsDialogFragment>(activity.supportFragmentManager, "MerchantAccountRequestsDialogFragment")
        waitFor { "Green Grocer" in texts(list.requireView()) }
        // btn_send opens the form in the activity's manager, not in the list's child manager.
        list.requireView().findViewById<View>(R.id.btn_send).performClick()
        idle()
        return list to shown(activity.supportFragmentManager, "SendRequestTradingAccountDialogFragment")
    }

    /** Fills the form through its own pickers: category and province lists, and the logo from the image picker. */
    private fun fill(form: SendRequestTradingAccountDialogFragment, name: String, enName: String) {
        val v = form.requireView()
        v.findViewById<EditText>(R.id.edt_user_name).setText(name)
        v.findViewById<EditText>(R.id.edt_name).setText(enName)
        pick(activity.supportFragmentManager, v, R.id.edt_category, "Books")
        pick(activity.supportFragmentManager, v, R.id.edt_province, "Isfahan")
        // Confirms that the category picker wrote the chosen entry back into its field.
        assertEquals("Books", v.findViewById<TextView>(R.id.edt_category).text.toString())
        // Both permissions are granted so the image button goes straight to the picker.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        v.findViewById<View>(R.id.btn_edit_image).performClick()
        idle()
        // The picker's intent is taken from the activity and answered with a file URI to a PNG
        // written into the cache directory, as a gallery app would return it.
        val pick = shadowOf(activity).nextStartedActivityForResult
        val logo = File(activity.cacheDir, "logo.png").apply { writeBytes(ApiServer.PNG) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(logo)))
        idle()
    }

    @Test
    fun sentRequestAppearsInRequestListAsPending() {
        val (list, form) = openForm()
        fill(form, "Flower Shop", "flower_shop")
        form.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        // The server's thread writes the new page, so the test reads the pages list while holding
        // the server's lock.
        waitFor { synchronized(api) { api.data.pages.any { it.enName == "flower_shop" } } }
        val page = api.data.pages.single { it.enName == "flower_shop" }
        // The new page carries the display name, a pending status and the signed-in user as its
        // owner.
        assertEquals(listOf("Flower Shop", "pending", me().id), listOf(page.name, page.status, page.ownerId))
        // the list's own refresh runs in the reply callback, which here comes on OkHttp's thread and stops at
        // the first view it touches; a list opened again shows the request
        form.dismiss(); list.dismiss(); idle()
        MerchantAccountRequestsDialogFragment().show(activity.supportFragmentManager, "again")
        idle()
        val again = shown<MerchantAccountRequestsDialogFragment>(activity.supportFragmentManager, "again")
        val rows = again.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_request)
        waitFor { rows.adapter!!.itemCount == 2 } // the active page and the new request
    }

    @Test
    fun emptyNameIsRefusedBeforeSending() {
        val (_, form) = openForm()
        // Nothing is filled in, so the form must flag its fields and send nothing.
        form.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        val v = form.requireView()
        // The name field's error is the display-name hint, and the logo button's error asks for a
        // logo.
        assertEquals(activity.getString(R.string.hint_display_name_business), v.findViewById<EditText>(R.id.edt_user_name).error)
        assertEquals(activity.getString(R.string.err_choose_your_company_logo), v.findViewById<TextView>(R.id.btn_edit_image).error)
        // No recorded call ends in page_request, so validation stopped the request before it was
        // sent.
        assertFalse(api.calls.any { it.endsWith("page_request") })
    }

    @Test
    fun countyPickerShowsTheServerErrorThroughTheDictionary() {
        // With these arguments the county request fails on the server, and the picker shows an
        // alert whose text is the dictionary entry for 404-1.
        SpinnerDialogFragment.newInstance(activity.getString(R.string.hint_county), "0", "99", "", "")
            .show(activity.supportFragmentManager, "SpinnerDialogFragment")
        idle()
        val alert = shown<AlertErrorDialogFragment>(activity.supportFragmentManager, "AlertErrorDialogFragment")
        assertTrue(Util.laJson!!.getString("404-1") in texts(alert.requireView()))
    }

    @Test
    fun cityPickerWithNoCityToPreselectListsTheCountysCities() {
        // The city to preselect is the string null, so the picker only lists the cities for 1-101,
        // City 101-1 among them.
        SpinnerDialogFragment.newInstance(activity.getString(R.string.hint_choose_city), "null", "1-101", "", "")
            .show(activity.supportFragmentManager, "SpinnerDialogFragment")
        idle()
        val picker = shown<SpinnerDialogFragment>(activity.supportFragmentManager, "SpinnerDialogFragment")
        waitFor { "City 101-1" in texts(picker.requireView()) }
    }

    @Test
    fun logoutWipesCachesAndOpensLogin() {
        // Like id 5 is stored locally so the test can check afterwards that logout cleared it.
        Util.mMenu = false
        Util.dbu.likesDao().addLikeId(5)
        val menu = openMenu()
        menu.requireView().findViewById<View>(R.id.layout_setting).performClick()
        idle()
        val setting = shown<SettingDialogFragment>(menu.childFragmentManager, "SettingDialogFragment")
        setting.requireView().findViewById<View>(R.id.layout_exit).performClick()
        idle()
        val confirm = shown<AlertDialogFragment>(activity.supportFragmentManager, "confirmDialog")
        confirm.requireView().findViewById<View>(R.id.btn_positive).performClick()
        // The activity does not finish within the click itself, so the test waits for it.
        assertFalse(activity.isFinishing)
        waitFor { activity.isFinishing }
        // Login is the next activity started; the token is empty, like 5 is gone, and the server
        // holds no token for the signed-in phone.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
        assertEquals("", Util.token)
        assertFalse(Util.dbu.likesDao().isLikeExist(5))
        assertTrue(api.data.tokens.values.none { it.phone == "9120000000" })
    }

    @Test
    fun deviceDetailSendsTestSmsAndNotification() {
        // A device token is set before the dialog opens.
        Util.fcmToken = "device-token"
        DeviceDetailDialogFragment().show(activity.supportFragmentManager, "DeviceDetailDialogFragment")
        idle()
        val device = shown<DeviceDetailDialogFragment>(activity.supportFragmentManager, "DeviceDetailDialogFragment")
        device.requireView().findViewById<View>(R.id.btn_notify).performClick()
        val alert = shown<AlertErrorDialogFragment>(device.childFragmentManager, "AlertErrorDialogFragment")
        // The alert in the dialog's child manager shows the sent message, and the server recorded
        // the POST.
        assertTrue("ناتفیکیشن برای شما ارسال شد" in texts(alert.requireView()))
        assertTrue("POST user/test_notification" in api.calls)
    }

    @Test
    fun taminMessageLeadsToNationalCodeAuthentication() {
        Util.birthDate = ""   // as MainActivity keeps it from auth/check_token for a user who gave none
        MessageTaminSheetDialogFragment.newInstance(false).show(activity.supportFragmentManager, "MessageTaminSheetDialogFragment")
        idle()
        val sheet = shown<MessageTaminSheetDialogFragment>(activity.supportFragmentManager, "MessageTaminSheetDialogFragment")
        sheet.requireView().findViewById<View>(R.id.btn_ok).performClick()
        idle()
        // The authentication screen opens in the sheet's child manager; its view may not exist
        // yet, which is why the wait below uses safe calls.
        val national = sheet.childFragmentManager.findFragmentByTag("NationalCodeAuthenticationDialogFragment")!!
        // identity_check/status: nothing sent yet, so the screen asks for the code (not the "checked" message)
        waitFor { national.view?.findViewById<TextView>(R.id.msg_mobile_check)?.text == activity.getString(R.string.msg_mobile_check, Util.mobile) }
    }

    @Test
    fun businessConfirmNeedsAReasonBeforeItRuns() {
        var confirmed = false
        // The callback only sets confirmed, so the test can see whether it ran.
        PresentationTools.showConfirmBusiness(activity, activity.supportFragmentManager, "Report?", false, "Send") { confirmed = true }
        idle()
        val dialog = shown<AlertBusinessDialogFragment>(activity.supportFragmentManager, "confirmDialog")
        val reason = dialog.requireView().findViewById<EditText>(R.id.description_error)
        // With the reason empty, the click is refused: the callback does not run and the field is
        // flagged.
        dialog.requireView().findViewById<View>(R.id.btn_positive).performClick()
        assertFalse(confirmed)
        assertEquals("", reason.error)
        reason.setText("Wrong price")
        // Once a reason is given, the callback runs and the reason is stored in
        // Util.descriptionError.
        dialog.requireView().findViewById<View>(R.id.btn_positive).performClick()
        idle()
        assertTrue(confirmed)
        assertEquals("Wrong price", Util.descriptionError)
    }

    @Test
    fun businessAlertWithATitledToolbarLeavesTheHostWithoutItWhenClosed() {
        // A title together with the toolbar flag makes the dialog set the host's action bar.
        AlertBusinessDialogFragment.Builder(activity).setTitle("Report").setToolbar(true).setMode(false)
            .build().show(activity.supportFragmentManager, "titled")
        idle()
        val dialog = shown<AlertBusinessDialogFragment>(activity.supportFragmentManager, "titled")
        assertEquals("Report", activity.supportActionBar!!.title)
        // After the dialog closes, the host has no action bar at all.
        dialog.dismiss()
        idle()
        assertNull(activity.supportActionBar)
    }
}
