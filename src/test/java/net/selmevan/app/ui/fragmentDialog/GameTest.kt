/*
 * Plays the quiz game end to end under Robolectric. Before each test the API server and a
 * GameServer built on it are started, MainActivity is set up signed in and online, and the tests
 * then open the lobby, category, board, result and leaderboard screens and act on them.
 * SocketService's static fields (socket, question index, picked categories, game id, rival dialog)
 * carry a match between screens and would also carry it into the next test, so tearDown closes the
 * socket, destroys the activity and resets those fields in a fixed order. Right answers are looked
 * up in GameServer.QUESTIONS_DATA by the question text shown, and waitFor polls for each
 * asynchronous change.
 */
package net.selmevan.app.ui.fragmentDialog

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import gameserver.GameServer
import java.io.File
import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.idle
import net.selmevan.app.AppTest.shown
import net.selmevan.app.AppTest.texts
import net.selmevan.app.AppTest.waitFor
import net.selmevan.app.R
import net.selmevan.app.definitions.SocketService
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.game.Category
import net.selmevan.app.remote.Constants
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.fragment.GameMainDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * The quiz game: its lobby (nothing in the program opens it, so it is shown directly), and a match played
 * from the two calls the lobby's setConnect makes, against the game server stand-in (stubs/gameserver)
 * and the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GameTest {
    private lateinit var api: ApiServer
    private lateinit var game: GameServer
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Read through the controller on every access, so both getters always refer to the activity
     * built in setUp.
     */
    private val activity get() = controller.get()
    private val fm get() = activity.supportFragmentManager

    @Before
    fun setUp() {
        // Every media file is given a 1000 ms duration with no preparation delay, so sounds the
        // game plays through MediaPlayer can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        api = AppTest.server()
        game = GameServer(api).start()
        // The game server's URL is written into Constants.CHAT_SERVER_URL before the activity is
        // built, so the sockets the app opens connect to it.
        Constants.CHAT_SERVER_URL = game.url
        AppTest.signIn(api)
        AppTest.online()
        // setup() takes the activity through create, start and resume, and no test acts until
        // Util.melalStatus is non-null.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { Util.melalStatus != null }
    }

    @After
    fun tearDown() {
        // Closed here, so that its disconnect (which opens no result screen at question 0) is handled in this test
        SocketService.indexQuestion = 0
        // The let skips closing and waiting when no match opened a socket.
        SocketService.mSocket?.let { socket -> socket.close(); waitFor { !socket.connected() } }
        idle()
        controller.pause().stop().destroy()   // the board's question timer stops with it
        idle()
        // The servers stop only after the activity is destroyed, and the static SocketService
        // fields are cleared last, so the next test starts with no socket, rivals or rival dialog.
        game.stop()
        api.stop()
        SocketService.mSocket = null
        SocketService.mList.clear()
        SocketService.mGameRivalDialogFragment = null
    }

    /** The lobby over the main screen, once its leaderboard and ad posts are in. */
    private fun lobby(): GameMainDialogFragment {
        val lobby = GameMainDialogFragment()
        // commitNow adds the lobby synchronously, so requireView works at once; the wait then
        // needs both the play button's listener and 11 posts in Util.mPostList.
        fm.beginTransaction().add(android.R.id.content, lobby, "GameMainDialogFragment").commitNow()
        waitFor { lobby.requireView().findViewById<View>(R.id.btn_try_again).hasOnClickListeners() && Util.mPostList?.size == 11 }
        return lobby
    }

    /** What setConnect does once the latency check passes. */
    private fun startMatch() {
        // setUpSocket is handed the fragment manager of Util.mBaseActivity, which the !! requires
        // to be set, while the rival dialog is shown on this activity's manager.
        SocketService.setUpSocket(activity, Util.mBaseActivity!!.supportFragmentManager)
        GameRivalDialogFragment().show(fm, "GameRivalDialogFragment")
        idle()
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The right answer's card (1..4) of the question [board] shows, from the stand-in's data. */
    private fun rightCard(board: View): Int =
        GameServer.QUESTIONS_DATA.first { it[1] == text(board, R.id.txt_question) }[6].toInt()

    /**
     * cards and answers are index-aligned: card n is cards[n - 1], and its text view is answers[n
     * - 1].
     */
    private val cards = listOf(R.id.card_answer_1, R.id.card_answer_2, R.id.card_answer_3, R.id.card_answer_4)
    private val answers = listOf(R.id.answer_1, R.id.answer_2, R.id.answer_3, R.id.answer_4)

    /** The category screen's list, laid out on a phone screen's height: it fills what the rows above leave. */
    private fun categoryList(): RecyclerView {
        val categories = shown<GameCategoryDialogFragment>(fm, "GameCategoryDialogFragment")
        waitFor { categories.view != null }
        val root = categories.requireView()
        // Measuring and laying out at exactly 1080x1920 gives the RecyclerView a height, so it
        // binds the child views that childCount and getChildAt reach.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return root.findViewById(R.id.recyclerView2)
    }

    /** The category screen: picks its first two categories, then waits for the first question on the board. */
    private fun pickTwo(): View {
        val list = categoryList()
        // The default categories must be Geography, Science and History in that order; the first
        // two are then picked.
        assertEquals(listOf("Geography", "Science", "History"), (0 until list.childCount).map { text(list.getChildAt(it), R.id.txt_description) })
        list.getChildAt(0).findViewById<View>(R.id.view_parent).performClick()
        list.getChildAt(1).findViewById<View>(R.id.view_parent).performClick()
        val board = shown<GameBordDialogFragment>(fm, "GameBordDialogFragment").requireView()
        // The board's view is returned only once it shows question text, which rightCard needs.
        waitFor { text(board, R.id.txt_question).isNotEmpty() }
        return board
    }

    @Test
    fun lobbyListsRivalsThenDownloadsTheSoundPackUntilThePingCheckTheHostCannotRun() {
        val lobby = lobby()
        // The rivals list is already filled when the lobby is shown.
        assertTrue(SocketService.mList.map { it.username }.containsAll(listOf("Sara", "Reza", "Nima")))
        // Its leaderboard: the bots by score, and the player's own row, last with no game played
        lobby.requireView().findViewById<View>(R.id.btn_menu_leaderboard).performClick()
        idle()
        val board = shown<GameLeaderboardDialogFragment>(lobby.childFragmentManager, "GameLeaderboardDialogFragment").requireView()
        waitFor { texts(board).containsAll(listOf("Sara", "Reza", "Nima")) && text(board.findViewById(R.id.constraintLayout2), R.id.step_count) == "4" }
        // The player's own row is constraintLayout2: rank 4 after the three bots, 0 points, level
        // Beginner.
        assertEquals(listOf("0 points", "Beginner"), listOf(R.id.cart_price, R.id.cart_level).map { text(board.findViewById(R.id.constraintLayout2), it) })
        board.findViewById<View>(R.id.btn_back).performClick()
        idle()
        Util.mGame = false
        // The sound pack is expected to be unpacked under the first external files directory.
        val path = lobby.requireContext().getExternalFilesDirs(null)[0].path
        lobby.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        // This host has no /system/bin/ping: getLatency's parse fails once the pack is in
        val failed = runCatching { waitFor { false } }.exceptionOrNull()
        assertTrue(failed.toString(), failed is StringIndexOutOfBoundsException)
        assertTrue("GET miniq/sounds" in api.calls)
        // Both sample sounds show the pack was unpacked, and the null mSocket shows no match was
        // started.
        assertTrue(File("$path/default/Right/right1.wav").exists() && File("$path/default/wrong/wrong1.wav").exists())
        assertEquals(null, SocketService.mSocket)
    }

    @Test
    fun matchPairsWithABotPlaysTwelveQuestionsAndShowsTheResultAndLeaderboard() {
        lobby()
        game.pauseMillis = 0
        startMatch()
        shown<GameRivalDialogFragment>(fm, "GameRivalDialogFragment")
        val board = pickTwo()
        assertEquals("What is the capital of Iran?", text(board, R.id.txt_question))
        assertEquals("Geography", text(board, R.id.txt_category))
        assertEquals(listOf("Tehran", "Isfahan", "Shiraz", "Tabriz"), answers.map { text(board, it) })
        assertTrue(fm.findFragmentByTag("GameCategoryDialogFragment") == null)
        // Each question waits for the index to reach i, clicks the right card and expects 10 more
        // points, so my_score reads 120 after question 12.
        for (i in 1..12) {
            waitFor { SocketService.indexQuestion == i && board.findViewById<View>(R.id.txt_question).visibility == View.VISIBLE }
            val right = rightCard(board)
            board.findViewById<View>(cards[right - 1]).performClick()
            waitFor { text(board, R.id.my_score) == (i * 10).toString() }
        }
        assertEquals(Color.parseColor("#04db20"), board.findViewById<TextView>(answers[rightCard(board) - 1]).currentTextColor)
        // The bot misses every third question
        assertEquals("80", text(board, R.id.opponent_score))
        waitFor { SocketService.mSocket?.connected() == false }
        idle(3000)
        // The result screen is looked up only after the socket reports it is disconnected and the
        // looper has been idled.
        val result = shown<GameResultDialogFragment>(fm, "GameResultDialogFragment")
        waitFor { "You won" in texts(result.requireView()) }
        val shownTexts = texts(result.requireView())
        // 120 is 12 x 10 with 0 wrong answers; the opponent's 80 matches the board's score above,
        // and Sport appears among the listed categories as well.
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("Game score: 120", "Correct answers: 12", "Wrong answers: 0",
            "Opponent name: Sara", "Opponent's score: 80", "Geography", "Science", "History", "Sport")))
        result.requireView().findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        val board2 = shown<GameLeaderboardDialogFragment>(result.childFragmentManager, "GameLeaderboardDialogFragment").requireView()
        // The game moved both scores: Sara 340 + 80, the player 120, third after Reza's 180
        val mine = board2.findViewById<View>(R.id.constraintLayout2)
        waitFor { text(mine, R.id.step_count).isNotEmpty() }
        // With 120 points the player ranks 3 at Level 1; the list holds 4 rows with Sara first.
        assertEquals("3", text(mine, R.id.step_count))
        assertEquals("120 points", text(mine, R.id.cart_price))
        assertEquals("Level 1", text(mine, R.id.cart_level))
        waitFor { texts(board2).containsAll(listOf("Sara", "Reza", "Nima")) }
        val rows = board2.findViewById<RecyclerView>(R.id.recycler_local)
        assertEquals(4, rows.adapter!!.itemCount)
        assertTrue("Sara" in texts(rows.getChildAt(0)))
    }

    @Test
    fun categoryScreenListsTheCategoriesItIsGivenAndTakesNoThirdOnceTwoAreChecked() {
        // a screen given two categories lists the two
        SocketService.categories_picked = arrayListOf("Sport", "Math").mapIndexedTo(ArrayList()) { i, n -> Category().apply { id = i + 4; name = n } }
        GameCategoryDialogFragment().show(fm, "GameCategoryDialogFragment")
        idle()
        val two = categoryList()
        assertEquals(listOf("Sport", "Math"), (0 until two.childCount).map { text(two.getChildAt(it), R.id.txt_description) })
        shown<GameCategoryDialogFragment>(fm, "GameCategoryDialogFragment").dismiss()
        idle()
        lobby()
        startMatch()
        // The match fills categories_picked again, and the final check reads three entries from
        // it.
        val rows = categoryList().let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.view_parent) } }
        rows[0].performClick()
        rows[1].performClick()
        rows[2].performClick()   // a third while two are checked
        rows[0].performClick()   // the first unchecked again
        // Trace: the first click checks row 0 and the second checks row 1, so two are checked; the
        // click on row 2 is refused, and the last click unchecks row 0, leaving only row 1
        // checked.
        assertEquals(listOf(false, true, false), SocketService.categories_picked!!.map { it.isCheck })
    }

    @Test
    fun wrongAnswerNewChanceAndHelpsEachOnceAGame() {
        lobby()
        startMatch()
        val board = pickTwo()
        val right = rightCard(board)
        // wrong is card 1 unless card 1 is the right one, in which case it is card 2, so it is
        // never the right card.
        val wrong = if (right == 1) 2 else 1
        // Remove two answers: the right one and one wrong one stay
        board.findViewById<View>(R.id.layout_btn_2).performClick()
        waitFor { cards.count { board.findViewById<View>(it).visibility == View.VISIBLE } == 2 }
        assertEquals(View.VISIBLE, board.findViewById<View>(cards[right - 1]).visibility)
        assertEquals(View.VISIBLE, board.findViewById<View>(cards[wrong - 1]).visibility)
        // A wrong answer is marked red; a new chance opens the cards again, and the right answer then ends the question
        board.findViewById<View>(cards[wrong - 1]).performClick()
        waitFor { board.findViewById<TextView>(answers[wrong - 1]).currentTextColor == Color.parseColor("#e30000") }
        // After a wrong answer the cards stay disabled until layout_btn_1 gives a new chance.
        assertFalse(board.findViewById<View>(cards[right - 1]).isEnabled)
        board.findViewById<View>(R.id.layout_btn_1).performClick()
        waitFor { board.findViewById<View>(cards[right - 1]).isEnabled }
        board.findViewById<View>(cards[right - 1]).performClick()
        waitFor { text(board, R.id.my_score) == "10" }
        // Between questions the board shows an ad post
        waitFor { board.findViewById<View>(R.id.recycler_showcase).visibility == View.VISIBLE }
        assertEquals("Apples 1 kg", text(board, R.id.txt_title))
        board.findViewById<View>(R.id.btn_sell_product).performClick()
        // Selling the ad's product puts one of product 1 into the only user's cart.
        waitFor { api.data.users.values.single().cart[1] == 1 }
        // Question 2: people's answer puts 80..90% on the right one
        waitFor { SocketService.indexQuestion == 2 && board.findViewById<View>(R.id.txt_question).visibility == View.VISIBLE }
        val right2 = rightCard(board)
        // layout_btn_4 reveals people's answer percentages; only the right card's percentage is
        // checked.
        board.findViewById<View>(R.id.layout_btn_4).performClick()
        val people = listOf(R.id.people_answer_1, R.id.people_answer_2, R.id.people_answer_3, R.id.people_answer_4)
        waitFor { board.findViewById<View>(people[right2 - 1]).visibility == View.VISIBLE }
        assertTrue(text(board, people[right2 - 1]).removeSuffix("%").toInt() in 80..90)
        // A wrong answer again: the new chance was used
        val wrong2 = if (right2 == 1) 2 else 1
        board.findViewById<View>(cards[wrong2 - 1]).performClick()
        waitFor { board.findViewById<TextView>(answers[wrong2 - 1]).currentTextColor == Color.parseColor("#e30000") }
        board.findViewById<View>(R.id.layout_btn_1).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "You have used your new chance in this game." }
        // Because the new chance was already used, the second tap on layout_btn_1 only shows the
        // toast, and the right card stays disabled.
        assertFalse(board.findViewById<View>(cards[right2 - 1]).isEnabled)
    }

    @Test
    fun likingTheAdPostCountsOnPastAThousand() {
        api.data.post(1).likes = 999
        lobby()
        startMatch()
        val board = pickTwo()
        board.findViewById<View>(cards[rightCard(board) - 1]).performClick()
        waitFor { board.findViewById<View>(R.id.recycler_showcase).visibility == View.VISIBLE }
        // The post starts at 999 likes yet reads 1,000 on the board, and one like makes it 1,001,
        // so the count is shown with a grouping comma past a thousand.
        assertEquals("1,000", text(board, R.id.txt_like))
        board.findViewById<View>(R.id.img_like).performClick()
        waitFor { text(board, R.id.txt_like) == "1,001" }
    }

    @Test
    fun adPostWithoutAMediaListIsShownAfterTheQuestion() {
        lobby()
        // media is cleared on the app's copy of post 0 after the lobby has loaded it; the board
        // must still show the post, whose title matches the server's post 1.
        Util.mPostList!![0].media = null
        startMatch()
        val board = pickTwo()
        board.findViewById<View>(cards[rightCard(board) - 1]).performClick()
        waitFor { board.findViewById<View>(R.id.recycler_showcase).visibility == View.VISIBLE }
        assertEquals(api.data.post(1).title, text(board, R.id.txt_title))
    }

    @Test
    fun unansweredQuestionClosesWhenItsTimeIsUp() {
        lobby()
        game.questionMillis = 300
        // A 300 ms question time and a 60 s pause keep the board between questions, so the ad is
        // still visible when it is checked.
        game.pauseMillis = 60_000
        startMatch()
        val board = pickTwo()
        // Nobody answers question 1: it closes, the bot scores and the player does not
        waitFor { text(board, R.id.opponent_score) == "10" }
        assertEquals("0", text(board, R.id.my_score))
        assertEquals(View.VISIBLE, board.findViewById<View>(R.id.recycler_showcase).visibility)
    }

    @Test
    fun sessionTheGameServerDoesNotKnowClosesTheSearch() {
        lobby()
        // An unknown bearer token makes the search end: the rival dialog closes, and no category
        // screen opens.
        Util.token = "Bearer unknown"
        startMatch()
        waitFor { fm.findFragmentByTag("GameRivalDialogFragment") == null }
        // The static reference to the rival dialog stays set, but the fragment is no longer added.
        assertFalse(SocketService.mGameRivalDialogFragment!!.isAdded)
        assertTrue(fm.findFragmentByTag("GameCategoryDialogFragment") == null)
    }

    @Test
    fun resultOfAGameNotPlayedShowsTheServersErrorFromTheDictionary() {
        // With gameId set to a game that was not played, the result screen's log request fails,
        // and an AlertErrorDialogFragment shows the dictionary's text for the error.
        SocketService.gameId = "g9-1"
        GameResultDialogFragment().show(fm, "GameResultDialogFragment")
        idle()
        val result = shown<GameResultDialogFragment>(fm, "GameResultDialogFragment")
        val alert = shown<AlertErrorDialogFragment>(result.childFragmentManager, "AlertErrorDialogFragment")
        waitFor { alert.view != null }
        assertTrue("The requested item was not found." in texts(alert.requireView()))
        // Closing the error asks once more, and the second error closes without a third request
        alert.dismiss()
        // The wait needs a different AlertErrorDialogFragment instance with a view, which shows
        // that the dismiss sent a new request.
        waitFor { (result.childFragmentManager.findFragmentByTag("AlertErrorDialogFragment") as? AlertErrorDialogFragment)?.let { it !== alert && it.view != null } == true }
        (result.childFragmentManager.findFragmentByTag("AlertErrorDialogFragment") as AlertErrorDialogFragment).dismiss()
        idle()
        // Exactly 2 game_log requests: dismissing the first error asks again, and dismissing the
        // second does not.
        assertEquals(2, api.calls.count { it.startsWith("GET miniq/game_log") })
    }
}
