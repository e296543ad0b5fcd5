/*
 * Keeps one Socket.IO connection for a two-player quiz match and turns server events into changes
 * to shared game state and to the dialog fragments that show the match. setUpSocket must run
 * first: it stores the context and fragment manager, builds the socket with an authorization
 * header, attaches a listener for each event and then connects. Each listener moves onto the UI
 * thread through Util.mBaseActivity, parses the first event argument with Gson, updates fields
 * such as gUser, categories_picked, allQuestion or mStatus, and then calls the board, category or
 * rival dialog. The public methods send data the other way: category choices, answers and ability
 * requests. The chance_again and can_use_ability flags limit each request to one use per question.
 */
package net.selmevan.app.definitions

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.google.gson.Gson

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Collections
import java.util.Timer

import net.selmevan.app.models.game.AnswerData
import net.selmevan.app.models.game.Category
import net.selmevan.app.models.game.Datum
import net.selmevan.app.models.game.GameCategoryModel
import net.selmevan.app.models.game.GameQuestionModel
import net.selmevan.app.models.game.GameScoreModel
import net.selmevan.app.models.game.GameStatusAnswerModel
import net.selmevan.app.models.game.GameUserModel
import net.selmevan.app.models.game.LeaderDatum
import net.selmevan.app.models.game.NewChanceModel
import net.selmevan.app.models.game.Opponent
import net.selmevan.app.models.game.PeopleAnswerModel
import net.selmevan.app.models.game.RemoveTwoAnswersModel
import net.selmevan.app.models.game.User
import net.selmevan.app.ui.fragment.GameMainDialogFragment
import net.selmevan.app.remote.Constants
import net.selmevan.app.ui.fragmentDialog.GameBordDialogFragment
import net.selmevan.app.ui.fragmentDialog.GameCategoryDialogFragment
import net.selmevan.app.ui.fragmentDialog.GameResultDialogFragment
import net.selmevan.app.ui.fragmentDialog.GameRivalDialogFragment

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

object SocketService {

    /**
     * Set by setUpSocket; every emit dereferences it with !!, so calling any sender before setup
     * throws.
     */
    var mSocket: Socket? = null

    var mContext: Context? = null

    private var mChildFragmentManager: FragmentManager? = null

    var mGameMainDialogFragment: GameMainDialogFragment? = null


    /**
     * pickCategory calls stopVoice on this with !!, so it must be assigned before the first
     * pickCategory event arrives.
     */
    var mGameRivalDialogFragment: GameRivalDialogFragment? = null

    /**
     * Replaced as a whole by opponentJoined; the id copied into user_id is how showScore tells
     * which score entry belongs to this player.
     */
    var gUser: User = User()

    var gOpponent: Opponent = Opponent()

    /**
     * Filled by pickCategory with the categories the server offers; categorySelect indexes into
     * this list, so UI indices must refer to its order.
     */
    var categories_picked: ArrayList<Category>? = ArrayList()

    /**
     * Choices collected so far in the current pick; it is cleared on every pickCategory and sent
     * once it holds two.
     */
    private var server_categories: ArrayList<Category> = ArrayList()

    /**
     * startGame and categorySelect dereference this with !!, so it must be assigned before the
     * game starts.
     */
    var mGameCategoryDialogFragment: GameCategoryDialogFragment? = null

    /**
     * Rebuilt for every question; each AnswerData id is the answer's 1-based position.
     */
    var myAnswers: ArrayList<AnswerData>? = null
    var allQuestion: GameQuestionModel? = null
    /**
     * The question, answerStatus, showScore, newChance, removeTwoAnswers and peopleAnswer handlers
     * all call this dialog with !!.
     */
    var mGameBordDialogFragment: GameBordDialogFragment? = null
    var status: GameStatusAnswerModel? = null
    private var scoreLevel: GameScoreModel? = null
    var win: Boolean? = null
    /**
     * Levels taken from the last showScore event: lUser for this player and lOpponent for the
     * rival.
     */
    var lUser: Int? = null
    var lOpponent: Int? = null
    var user_id: Int? = null
    /**
     * True only when this player's level is strictly greater than the opponent's in the last score
     * update.
     */
    var levelUp: Boolean? = null
    /**
     * Starts true, is cleared by onDisconnect and is set again by onConnect.
     */
    private var isConnected = true

    /**
     * forceNew builds a new manager instead of reusing a cached one. Zero reconnection attempts
     * means a dropped connection is not retried, and the connect timeout is 10 seconds. A
     * malformed server URL is rethrown as a RuntimeException.
     */
    fun setUpSocket(context: Context, childFragmentManager: FragmentManager) {
        mContext = context
        mChildFragmentManager = childFragmentManager

        val opts = IO.Options()
        opts.forceNew = true
        opts.reconnectionAttempts = 0
        opts.timeout = 10000L//milli

        opts.extraHeaders = Collections.singletonMap("authorization", Collections.singletonList(Util.token))

        try {
            mSocket = IO.socket(Constants.CHAT_SERVER_URL, opts)
        } catch (e: URISyntaxException) {
            throw RuntimeException(e)
        }

        mSocket = socket

        // Handlers are attached before connect(), so events that arrive as soon as the connection
        // opens already have a listener.
        mSocket!!.on(Socket.EVENT_CONNECT, onConnect)
        mSocket!!.on(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket!!.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
        mSocket!!.on("opponentJoined", opponentJoined)
        mSocket!!.on("pickCategory", pickCategory)
        mSocket!!.on("startGame", startGame)
        mSocket!!.on("question", question)
        mSocket!!.on("answer_status", answerStatus)
        mSocket!!.on("showScore", showScore)
        mSocket!!.on("new_chance", newChance)
        mSocket!!.on("remove_two_answers", removeTwoAnswers)
        mSocket!!.on("people_answer", peopleAnswer)

        mSocket!!.connect()

    }

    private val onConnect = Emitter.Listener {
        Util.mBaseActivity!!.runOnUiThread {

            if (!isConnected)
                isConnected = true
        }
    }

    /**
     * If the last question index received was 12, the dropped connection is treated as the end of
     * the match, and the result dialog is shown 3 seconds later on the main looper. Otherwise
     * every game dialog still on screen is closed.
     */
    private val onDisconnect = Emitter.Listener {


        Util.mBaseActivity!!.runOnUiThread {

            Timber.i("diconnected")
            isConnected = false


            if(indexQuestion==12) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    val dialog = GameResultDialogFragment()
                    dialog.show(mChildFragmentManager!!, "GameResultDialogFragment")

                }, 3000)
            }
            else{
                // Only dialogs that are currently resumed are dismissed; a dialog that is already
                // gone or not yet shown is left alone.
                if (mGameBordDialogFragment != null) {
                    if (mGameBordDialogFragment!!.isResumed) {
                        mGameBordDialogFragment!!.dismiss()
                    }
                }
                if (mGameCategoryDialogFragment != null) {
                    if (mGameCategoryDialogFragment!!.isResumed) {
                        mGameCategoryDialogFragment!!.dismiss()
                    }
                }
                if (mGameRivalDialogFragment != null) {
                    if (mGameRivalDialogFragment!!.isResumed) {
                        mGameRivalDialogFragment!!.dismiss()
                    }
                }
            }


        }
    }

    /**
     * A failed connection clears the screen the same way as a mid-game disconnect, closing
     * whichever of the board, category and rival dialogs is resumed.
     */
    private val onConnectError = Emitter.Listener {
        Util.mBaseActivity!!.runOnUiThread {
            Timber.e("Error connecting")

            val res = it[0]

            if (mGameBordDialogFragment != null) {
                if (mGameBordDialogFragment!!.isResumed) {
                    mGameBordDialogFragment!!.dismiss()
                }
            }
            if (mGameCategoryDialogFragment != null) {
                if (mGameCategoryDialogFragment!!.isResumed) {
                    mGameCategoryDialogFragment!!.dismiss()
                }
            }
            if (mGameRivalDialogFragment != null) {
                if (mGameRivalDialogFragment!!.isResumed) {
                    mGameRivalDialogFragment!!.dismiss()
                }
            }
        }

    }

    /**
     * The payload carries both players at once; the user and opponent entries must both be
     * present, because each is unwrapped with !!.
     */
    private val opponentJoined = Emitter.Listener {
        Util.mBaseActivity!!.runOnUiThread {

            val res = it[0] as JSONObject

            try {

                val gameUserModel = gson.fromJson<GameUserModel>(res.toString(), GameUserModel::class.java)

                gUser = gameUserModel.user!!
                user_id = gUser.id
                gOpponent = gameUserModel.opponent!!


            } catch (e: JSONException) {

            }
        }


    }

    /**
     * Resets server_categories so choices from an earlier round do not count, and clears every
     * check flag. The board dialog is shown first and the category dialog second, so the category
     * picker opens above the board; the rival dialog's voice is stopped between the two.
     */
    private val pickCategory = Emitter.Listener {
        Util.mBaseActivity!!.runOnUiThread {
            val res = it[0] as JSONObject

            try {
                server_categories = ArrayList()

                categories_picked = gson.fromJson<GameCategoryModel>(res.toString(), GameCategoryModel::class.java).categories as ArrayList<Category>?

                for (i in categories_picked!!.indices) {
                    categories_picked!![i].check = false
                }
                val dialog = GameBordDialogFragment()
                dialog.show(mChildFragmentManager!!, "GameBordDialogFragment")
                mGameRivalDialogFragment!!.stopVoice()
                val dialog2 = GameCategoryDialogFragment()
                dialog2.show(mChildFragmentManager!!, "GameCategoryDialogFragment")

            } catch (e: JSONException) {

            }
        }
    }
    var gameId: String? = ""
    /**
     * On a valid payload, stores game_id, resets indexQuestion to 0 and closes the category
     * dialog. The ability flags are then reset. A payload without game_id returns early and leaves
     * both flags unchanged.
     */
    private val startGame = Emitter.Listener {
        Util.mBaseActivity!!.runOnUiThread {


            val res = it[0] as JSONObject

            try {

                gameId = res.getString("game_id")

                indexQuestion = 0

                mGameCategoryDialogFragment!!.dismiss()
            } catch (e: JSONException) {
                return@runOnUiThread
            }

            chance_again = false
            can_use_ability = true
        }
    }
    var indexQuestion: Int? = 0
    /**
     * Answers are wrapped with 1-based ids; for example, answers [a, b, c, d] become (1,a), (2,b),
     * (3,c), (4,d). allQuestion and myAnswers are filled before the board's setQuestion is called,
     * and abilities are unlocked again for the new question.
     */
    private val question = Emitter.Listener {
        Util.mBaseActivity!!.runOnUiThread {

            val res = it[0] as JSONObject
            try {
                allQuestion = gson.fromJson<GameQuestionModel>(res.toString(), GameQuestionModel::class.java)

                myAnswers = ArrayList()

                val iLimit = allQuestion!!.answers!!.size
                for (i in 0 until iLimit) {
                    myAnswers!!.add(i, AnswerData(i + 1, allQuestion!!.answers!![i]))
                }
                indexQuestion = allQuestion!!.index
                mGameBordDialogFragment!!.setQuestion()
                can_use_ability = true
            } catch (e: JSONException) {
            }
        }
    }


    /**
     * 0 until the first answer_status arrives, then 1 or 2 as set in answerStatus.
     */
    var mStatus: Int? = 0

    private val answerStatus = Emitter.Listener {
        Util.mBaseActivity!!.runOnUiThread {




            val res = it[0] as JSONObject

            try {

                status = gson.fromJson<GameStatusAnswerModel>(res.toString(), GameStatusAnswerModel::class.java)

                // 1 when the answer was right, 2 otherwise
                mStatus = if (status!!.status!!) 1 else 2

                // Called after mStatus has been updated, so the board sees the verdict for this
                // answer.
                mGameBordDialogFragment!!.selectAnswer()


            } catch (e: JSONException) {

            }
        }
    }

    private var timer: Timer? = null


    /**
     * The data array holds two entries; the one whose id equals user_id becomes this player. For
     * example, with user_id 7 and data ids [9, 7], datum1 is data[1] and datum2 is data[0]. Fields
     * are copied into a fresh User and Opponent; the opponent copy skips socketId and userScore.
     * With levels 5 and 3, levelUp is true; with equal levels it is false.
     */
    private val showScore = Emitter.Listener {
        Util.mBaseActivity!!.runOnUiThread {

            val res = it[0] as JSONObject

            try {

                scoreLevel = gson.fromJson<GameScoreModel>(res.toString(), GameScoreModel::class.java)


                var plr1 = User()
                var plr2 = Opponent()
                val datum1: Datum
                val datum2: Datum
                if (scoreLevel!!.data!![0].id == user_id) {
                    datum1 = scoreLevel!!.data!![0]
                    datum2 = scoreLevel!!.data!![1]
                } else {
                    datum1 = scoreLevel!!.data!![1]
                    datum2 = scoreLevel!!.data!![0]
                }

                plr1.id = datum1.id
                plr1.username = datum1.username
                plr1.userImage = datum1.userImage
                plr1.isBot = datum1.isBot
                plr1.socketId = datum1.socketId
                plr1.userLevel = datum1.userLevel
                plr1.userScore = datum1.userScore
                plr1.currentScore = datum1.currentScore
                plr1.canAnswer = datum1.canAnswer
                plr1.correctAnswer = datum1.correctAnswer
                plr1.correctAnswerCategory = datum1.correctAnswerCategory
                plr1.isLeft = datum1.isLeft
                plr1.balance = datum1.balance


                plr2.id = datum2.id
                plr2.username = datum2.username
                plr2.userImage = datum2.userImage
                plr2.isBot = datum2.isBot
                plr2.userLevel = datum2.userLevel

                plr2.currentScore = datum2.currentScore
                plr2.canAnswer = datum2.canAnswer
                plr2.correctAnswer = datum2.correctAnswer
                plr2.correctAnswerCategory = datum2.correctAnswerCategory
                plr2.isLeft = datum2.isLeft
                plr2.balance = datum2.balance

                mGameBordDialogFragment!!.setScore(plr1, plr2)
                lUser = datum1.userLevel
                lOpponent = datum2.userLevel

                levelUp = datum1.userLevel!! > datum2.userLevel!!

            } catch (e: JSONException) {

            }
        }
    }


    /**
     * Set when an answer is sent and cleared by chanceAgain or startGame, so at most one
     * second-chance request follows each answer.
     */
    private var chance_again: Boolean = false
    /**
     * On success the board is reset for another try; on refusal the server's message is shown as a
     * long toast.
     */
    private val newChance = Emitter.Listener {
        Util.mBaseActivity!!.runOnUiThread {


            val res = it[0] as JSONObject

            try {

                val cModel = gson.fromJson<NewChanceModel>(res.toString(), NewChanceModel::class.java)

                if (cModel.status!!) {

                    mGameBordDialogFragment!!.setDefault()

                } else {
                    Toast.makeText(mContext, cModel.msg, Toast.LENGTH_LONG).show()
                }


            } catch (e: JSONException) {

            }
        }
    }


    /**
     * Shared by the remove-two and people-answer abilities, so only one of them can be used per
     * question. It is re-armed by startGame and by each new question, and cleared when an answer
     * is sent.
     */
    private var can_use_ability: Boolean = false
    /**
     * On success the first two answer ids in the payload are passed to the board to be removed;
     * otherwise the server's message is shown as a toast.
     */
    private val removeTwoAnswers = Emitter.Listener {
        Util.mBaseActivity!!.runOnUiThread {


            val res = it[0] as JSONObject

            try {

                val model = gson.fromJson<RemoveTwoAnswersModel>(res.toString(), RemoveTwoAnswersModel::class.java)

                if (model.status!!) {
                    mGameBordDialogFragment!!.removeAnswers(model.answers!![0]!!, model.answers!![1]!!)
                } else {
                    Toast.makeText(mContext, model.msg, Toast.LENGTH_LONG).show()
                }


            } catch (e: JSONException) {

            }
        }
    }


    /**
     * On success the board receives the audience-answer data; otherwise the server's message is
     * shown as a toast.
     */
    private val peopleAnswer = Emitter.Listener {
        Util.mBaseActivity!!.runOnUiThread {


            val res = it[0] as JSONObject

            try {

                val model = gson.fromJson<PeopleAnswerModel>(res.toString(), PeopleAnswerModel::class.java)

                if (model.status!!) {
                    mGameBordDialogFragment!!.peopleAnswer(model.peopleAnswer!!)
                } else {
                    Toast.makeText(mContext, model.msg, Toast.LENGTH_LONG).show()
                }


            } catch (e: JSONException) {

            }
        }
    }

    /**
     * Appends the chosen category. When exactly two are held, it sends both with id, name and logo
     * address; JSONObject.quote escapes the strings so names with quotes still produce valid JSON.
     * It then starts the dialog's progress state. A third selection makes the size 3, so nothing
     * is sent again.
     */
    fun categorySelect(index: Int) {

        server_categories.add(categories_picked!![index])

        if (server_categories.size == 2) {
            val json = "{\"categories\":[{\"id\":" + server_categories[0].id + ",\"name\":" + JSONObject.quote(server_categories[0].name) + ",\"logo_address\":" + JSONObject.quote(server_categories[0].logoAddress) + "},{\"id\":" + server_categories[1].id + ",\"name\":" + JSONObject.quote(server_categories[1].name) + ",\"logo_address\":" + JSONObject.quote(server_categories[1].logoAddress) + "}]}"

            val jsonObject = JSONObject(json)
            mSocket!!.emit("setCategory", jsonObject)

            mGameCategoryDialogFragment!!.progressStart()
        }

    }

    fun categoryUnSelect(index: Int) {
        server_categories.removeAt(0)
    }

    /**
     * Sends the chosen answer, then arms the second-chance request and locks both abilities until
     * the next question.
     */
    fun sendAnswer(question_id: Int, answer_id: Int) {
        val json = "{\"question_id\": " + question_id +
                ",\"aswer_id\": " + answer_id +
                "}"
        val jsonObject = JSONObject(json)
        mSocket!!.emit("answer", jsonObject)
        chance_again = true
        can_use_ability = false
    }

    /**
     * The flag is cleared whether or not a request was sent, so repeated taps send at most one
     * new_chance per answer.
     */
    fun chanceAgain() {
        if (chance_again) {
            mSocket!!.emit("new_chance")
        }
        chance_again = false
    }

    /**
     * Shares can_use_ability with peopleAnswer; using either one blocks the other until the next
     * question event.
     */
    fun removeTwoAnswer() {
        if (can_use_ability) {
            mSocket!!.emit("remove_two_answers")
        }
        can_use_ability = false
    }

    fun peopleAnswer() {
        if (can_use_ability) {
            mSocket!!.emit("people_answer")
        }
        can_use_ability = false
    }

    /**
     * Returns mSocket itself, not a separate connection.
     */
    private val socket: Socket?
        get() = mSocket


    /**
     * A single Gson instance is reused by every listener to parse event payloads.
     */
    private val gson = Gson()

    var mList = ArrayList<LeaderDatum>()
    private var mediaPlayer2: MediaPlayer? = null
    var mediaPlayerRW: MediaPlayer? = null

    /**
     * Stops playback if it is running, then releases the player and nulls the field, so a second
     * call does nothing.
     */
    fun releaseMedia2() {

        if (mediaPlayer2 != null) {
            if (mediaPlayer2!!.isPlaying) {
                mediaPlayer2!!.stop()
            }
            mediaPlayer2!!.release()

        }
        mediaPlayer2 = null

    }

    /**
     * Same teardown as releaseMedia2, applied to mediaPlayerRW.
     */
    fun releaseMediaRW() {
        if (mediaPlayerRW != null) {
            if (mediaPlayerRW!!.isPlaying) {
                mediaPlayerRW!!.stop()
            }
            mediaPlayerRW!!.release()

        }
        mediaPlayerRW = null
    }

    var wrongVoice = ArrayList<Uri>()
    var rightVoice = ArrayList<Uri>()

}
