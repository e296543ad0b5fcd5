/*
 * Runs the treasure hunt dialogs from end to end under Robolectric, with MainActivity signed in
 * against a local ApiServer. Each test first seeds the server's ganj state: the running flag, the
 * registered provinces and the passed counts. It then opens the points list's treasure step and
 * walks through registration, question, QR scan, code entry, success and leaderboard screens. Each
 * screen is found by tag in the child fragment manager of the dialog that opened it, so the chain
 * of managers follows the order in which the screens stack. Server and Util state must be set
 * before treasure() runs, because the points list reads the hunt status as it opens.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.ganj
import com.budiyev.android.codescanner.CodeScanner
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.pick
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.fragment.LeaderboardLocalFragment
import net.selmevan.app.ui.fragment.LeaderboardPublicFragment
import net.selmevan.app.ui.fragmentDialog.Points.rows
import net.selmevan.app.ui.fragmentDialog.Points.step
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The treasure hunt, entered from the points list's treasure step (UserPointDialogFragment asks for the
 * challenge's status and opens registration or the registered state), against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GanjTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and stop()
     * shuts it down.
     */
    private val api: ApiServer = AppTest.server()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so it reads the manager of the activity built in start() rather than a value
     * captured before setup.
     */
    private val fm: FragmentManager get() = controller.get().supportFragmentManager
    private var me = 0

    @Before
    fun start() {
        // Read before signIn adds the user; the registration test relies on this number being the
        // signed-in user's key in api.ganj.registered.
        me = api.data.users.size + 1
        AppTest.signIn(api)
        // Cleared so that the wait below passes only once MainActivity's startup has set the id
        // again; a value left over from an earlier test would let the test run before startup is
        // done.
        Util.userId = null
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { Util.userId != null }
        // the cheer GanjSuccessDialogFragment plays: the host's player knows no sound files of its own
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun stop() {
        // The activity and its dialogs go first, then the player's static provider is reset and
        // the server stopped.
        controller.pause().stop().destroy() // the dialogs' countdown timers stop with them
        ShadowMediaPlayer.resetStaticState()
        api.stop()
    }

    /** Opens the points list (as the profile's points row does) and taps its treasure step. */
    private fun treasure(): UserPointDialogFragment {
        // Shown on the activity's manager; idle() lets the transaction commit so that shown() can
        // find it by its tag.
        UserPointDialogFragment().show(fm, "UserPointDialogFragment")
        idle()
        val points = shown<UserPointDialogFragment>(fm, "UserPointDialogFragment")
        // step() taps the row with this title; whichever screen it opens, registration or the
        // registered state, lands in points' child manager.
        step(points, "Find the treasure")
        return points
    }

    /**
     * Adds another player on the server: login creates the account, then the name, province and
     * passed count are written straight into the ganj maps.
     */
    private fun user(phone: String, name: String, province: Int, passed: Int) {
        api.data.login(phone)
        // getValue throws if login created no user for this phone, so a failed seed stops the test
        // here.
        val u = api.data.users.getValue(phone).also { it.username = name }
        api.ganj.registered[u.id] = province
        api.ganj.passed[u.id] = passed
    }

    /** What the camera would hand the scan screen on reading [code]. */
    private fun scan(scan: ScanQRDialogFragment, code: String) {
        // Reads the private codeScanner field by reflection; renaming it, or CodeScanner's
        // decodeCallback field, makes this helper throw NoSuchFieldException.
        val scanner = ScanQRDialogFragment::class.java.getDeclaredField("codeScanner").apply { isAccessible = true }.get(scan)
        val callback = CodeScanner::class.java.getDeclaredField("decodeCallback").apply { isAccessible = true }.get(scanner) as CodeScanner.DecodeCallback
        // Calls the decode callback directly with a QR result, as the camera would; idle() then
        // commits whatever dialog the decode opens.
        callback.onDecoded(Result(code, null, null, BarcodeFormat.QR_CODE))
        idle()
    }

    @Test
    fun registrationNeedsThePolicyAndAProvinceAndCanBeLeft() {
        val points = treasure()
        val register = shown<GanjRegisterDialogFragment>(points.childFragmentManager, "GanjRegisterDialogFragment")
        val v = register.requireView()
        waitFor { v.findViewById<TextView>(R.id.day).text.toString() == "1" } // the next challenge starts in two days
        val join = v.findViewById<View>(R.id.btn_try_again)
        // Join stays disabled until the policy box is ticked.
        assertFalse(join.isEnabled)
        v.findViewById<View>(R.id.checked_policy).performClick()
        assertTrue(join.isEnabled)
        // the challenge started meanwhile: the server's refusal is shown through the dictionary
        api.ganj.running = true
        // pick() taps the view and chooses the named entry from the list it opens.
        pick(register.childFragmentManager, v, R.id.btn_try_again, "Isfahan")
        val refused = shown<AlertErrorDialogFragment>(fm, "AlertErrorDialogFragment")
        // The error view shows the text that the dictionary Util.laJson holds for the server's
        // code, not the code itself.
        assertEquals(Util.laJson!!.getString("403-1"), refused.requireView().findViewById<TextView>(R.id.txt_error).text.toString())
        refused.dismiss()
        api.ganj.running = false
        pick(register.childFragmentManager, v, R.id.btn_try_again, "Isfahan")
        val after = shown<GanjAfterRegistrationDialogFragment>(fm, "GanjAfterRegistrationDialogFragment")
        // Choosing Isfahan reaches the server as province 2, stored under the signed-in user's id.
        assertEquals(mapOf(me to 2), api.ganj.registered)
        val unregister = after.requireView().findViewById<View>(R.id.btn_unregister)
        assertEquals(View.VISIBLE, unregister.visibility)
        // Unregistering closes the registered screen and reopens registration in the activity's
        // manager, and the server's map ends up empty.
        unregister.performClick()
        waitFor { fm.findFragmentByTag("GanjAfterRegistrationDialogFragment") == null }
        shown<GanjRegisterDialogFragment>(fm, "GanjRegisterDialogFragment")
        assertTrue(api.ganj.registered.isEmpty())
    }

    @Test
    fun aRunningChallengeIsClosedToNewPlayers() {
        api.ganj.running = true
        val points = treasure()
        val register = shown<GanjRegisterDialogFragment>(points.childFragmentManager, "GanjRegisterDialogFragment")
        val v = register.requireView()
        // While the challenge runs, the rule line shows the closed-registration message and the
        // policy box is hidden, so join can never be enabled.
        assertEquals(register.getString(R.string.err_register_competition), v.findViewById<TextView>(R.id.txt_rule).text.toString())
        assertEquals(View.GONE, v.findViewById<View>(R.id.checked_policy).visibility)
    }

    @Test
    fun aPlayerAnswersByScanningThePointsCodeAndNeedsTheNextPointsCode() {
        api.ganj.running = true
        // Registered in province 1 with no passed entry, so the hunt starts at point 1.
        api.ganj.registered[me] = 1
        // Camera permission is granted up front so that opening the scanner does not stop at a
        // permission request.
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.CAMERA)
        val points = treasure()
        val after = shown<GanjAfterRegistrationDialogFragment>(points.childFragmentManager, "GanjAfterRegistrationDialogFragment")
        val next = after.requireView().findViewById<TextView>(R.id.btn_try_again)
        // With no point passed, the button offers to join the contest; compare btn_continue_race
        // in the last-point test.
        assertEquals(after.getString(R.string.btn_join_contest), next.text.toString())
        next.performClick()
        idle()
        val question = shown<GanjQuestionDialogFragment>(after.childFragmentManager, "GanjQuestionDialogFragment")
        waitFor { question.requireView().findViewById<TextView>(R.id.txt_title).text.toString() == "Point 1" }
        question.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        // The scanner is shown under the tag PaymentDialogFragment, so it is looked up by that
        // tag.
        val scanner = shown<ScanQRDialogFragment>(question.childFragmentManager, "PaymentDialogFragment")

        // a code of another point: the failed screen, and the scanner goes on
        scan(scanner, "GANJ-3")
        val failed = shown<GanjFailedDialogFragment>(scanner.childFragmentManager, "GanjFailedDialogFragment")
        // Unlike the registration refusal, this screen shows the server's code itself, 400-2 here,
        // for a code that belongs to another point.
        assertEquals("400-2", failed.requireView().findViewById<TextView>(R.id.txt_error).text.toString())
        // Trying again closes the failed screen and goes back to the same scanner, which is
        // scanned again below.
        failed.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()

        scan(scanner, "GANJ-1")
        val success = shown<GanjSuccessDialogFragment>(scanner.childFragmentManager, "GanjSuccessDialogFragment")
        assertEquals("You found the first treasure code. Now find the second one.", success.requireView().findViewById<TextView>(R.id.txt_success).text.toString())
        // The server counts the point at once: passed goes from absent to 1.
        assertEquals(1, api.ganj.passed[me])
        success.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        // the next point asks for its code: a wrong one brings the code screen back
        val code = shown<GanjCodeDialogFragment>(success.childFragmentManager, "GanjCodeDialogFragment")
        // From the second point on, a typed code is asked for before the question appears.
        assertEquals("Enter the second treasure code.", code.requireView().findViewById<TextView>(R.id.textView72).text.toString())
        code.requireView().findViewById<EditText>(R.id.edt_code).setText("code9")
        code.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        // A wrong code opens a question screen in the code screen's child manager, and that screen
        // at once opens a fresh code screen in its own child manager.
        val wrong = shown<GanjQuestionDialogFragment>(code.childFragmentManager, "GanjQuestionDialogFragment")
        val again = shown<GanjCodeDialogFragment>(wrong.childFragmentManager, "GanjCodeDialogFragment")
        // code2 matches point 2, so this time the question screen stays and loads point 2.
        again.requireView().findViewById<EditText>(R.id.edt_code).setText("code2")
        again.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        val second = shown<GanjQuestionDialogFragment>(again.childFragmentManager, "GanjQuestionDialogFragment")
        waitFor { second.requireView().findViewById<TextView>(R.id.txt_title).text.toString() == "Point 2" }
    }

    @Test
    fun theLastPointEndsTheHunt() {
        api.ganj.running = true
        api.ganj.registered[me] = 1
        // Four points passed, so the next point, 5, is the last.
        api.ganj.passed[me] = 4
        Util.needPassword = true // as the fourth point's success screen stored it
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.CAMERA)
        val points = treasure()
        val after = shown<GanjAfterRegistrationDialogFragment>(points.childFragmentManager, "GanjAfterRegistrationDialogFragment")
        // Once points are passed, the button reads continue instead of join.
        assertEquals(after.getString(R.string.btn_continue_race), after.requireView().findViewById<TextView>(R.id.btn_try_again).text.toString())
        after.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        // Because needPassword is set, the registered screen opens the code screen before any
        // question.
        val code = shown<GanjCodeDialogFragment>(after.childFragmentManager, "GanjCodeDialogFragment")
        code.requireView().findViewById<EditText>(R.id.edt_code).setText("code5")
        code.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        val question = shown<GanjQuestionDialogFragment>(code.childFragmentManager, "GanjQuestionDialogFragment")
        waitFor { question.requireView().findViewById<TextView>(R.id.txt_title).text.toString() == "Point 5" }
        question.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        val scanner = shown<ScanQRDialogFragment>(question.childFragmentManager, "PaymentDialogFragment")
        scan(scanner, "GANJ-5")
        val success = shown<GanjSuccessDialogFragment>(scanner.childFragmentManager, "GanjSuccessDialogFragment")
        // On the last point the success screen shows the end-of-match message, and its button ends
        // the match.
        assertEquals(success.getString(R.string.msg_success_match), success.requireView().findViewById<TextView>(R.id.txt_success).text.toString())
        val end = success.requireView().findViewById<TextView>(R.id.btn_try_again)
        assertEquals(success.getString(R.string.btn_end_match), end.text.toString())
        end.performClick()
        // Ending the match finishes the activity and starts another with the ganj extra set to
        // true; the server's count has reached 5.
        assertTrue(controller.get().isFinishing)
        assertTrue(shadowOf(controller.get()).nextStartedActivity.getBooleanExtra("ganj", false))
        assertEquals(5, api.ganj.passed[me])
    }

    @Test
    fun backFromTheCodeReturnsToTheOpenRegisteredScreen() {
        api.ganj.running = true
        api.ganj.registered[me] = 1
        api.ganj.passed[me] = 1
        // Set so that the button opens the code screen, as in the last-point test.
        Util.needPassword = true
        val points = treasure()
        val after = shown<GanjAfterRegistrationDialogFragment>(points.childFragmentManager, "GanjAfterRegistrationDialogFragment")
        after.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        val code = shown<GanjCodeDialogFragment>(after.childFragmentManager, "GanjCodeDialogFragment")
        // Back must close only the code screen: the registered screen under it stays resumed, and
        // no second copy is added to the activity's manager.
        code.requireView().findViewById<View>(R.id.btn_back).performClick()
        idle()
        assertTrue(after.childFragmentManager.findFragmentByTag("GanjCodeDialogFragment") == null)
        assertTrue(fm.findFragmentByTag("GanjAfterRegistrationDialogFragment") == null) // no second one over it
        assertTrue(after.isResumed)
    }

    @Test
    fun leaderboardsRankPlayersGenerallyAndInMyProvinceAndShowAPlayersDetails() {
        // sara is in province 2 with 3 points; reza is in province 1 with 1 point.
        user("9121111111", "sara", 2, 3)
        user("9122222222", "reza", 1, 1)
        // The signed-in user is in province 3, where neither seeded player is.
        api.ganj.registered[me] = 3
        val points = treasure()
        val after = shown<GanjAfterRegistrationDialogFragment>(points.childFragmentManager, "GanjAfterRegistrationDialogFragment")
        after.requireView().findViewById<View>(R.id.btn_menu_leaderboard).performClick()
        idle()
        val board = shown<GanjLeaderboardDialogFragment>(after.childFragmentManager, "GanjLeaderboardDialogFragment")
        val general = board.childFragmentManager.fragments.filterIsInstance<LeaderboardPublicFragment>().single()
        val list = general.requireView().findViewById<RecyclerView>(R.id.recycler_public)
        // Both players appear on the general board, sara (3 points) above reza (1).
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("sara", "reza"), rows(list).map { it.findViewById<TextView>(R.id.txt_title).text.toString() })
        // nobody in my province has passed a point yet
        val local = board.childFragmentManager.fragments.filterIsInstance<LeaderboardLocalFragment>().single()
        waitFor { local.requireView().findViewById<View>(R.id.textView39).visibility == View.VISIBLE }

        // Tapping sara's row opens her details in the general board fragment's child manager.
        rows(list)[0].findViewById<View>(R.id.view_parent).performClick()
        idle()
        val details = shown<GanjDetailsLeaderboardDialogFragment>(general.childFragmentManager, "GanjDetailsLeaderboardDialogFragment")
        val v = details.requireView()
        waitFor { v.findViewById<TextView>(R.id.textView70).text.toString() == "sara" }
        // For sara these two fields read 1 and 3; only the values are checked.
        assertEquals(listOf("1", "3"), listOf(v.findViewById<TextView>(R.id.in_date).text.toString(), v.findViewById<TextView>(R.id.out_date).text.toString()))
        // Only the leading 300 is checked, so any text the view adds after it is not pinned down.
        assertTrue(v.findViewById<TextView>(R.id.txt_price).text.toString().startsWith("300"))
    }
}
