// Routes of the API server stand-in (see ApiServer.kt) for the quiz game (miniq): the leaderboard, the
// player's own score, the log of a finished game, the game's sound pack (a zip of Right/ and wrong/ clips)
// and the ads shown between questions. The games themselves are played on the game server stand-in
// (stubs/gameserver), which signs players in through Data.tokens and records each finished game here.
package apiserver

import java.io.ByteArrayOutputStream
import java.util.WeakHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** A player of the quiz game: a signed-in user (id = the user's id) or a bot the game server pairs users with. */
class GamePlayer(val id: Int, var name: String?, var score: Int = 0) {
    /** Levels 0..10 (R.array.game), one per 100 points. */
    val level: Int get() = minOf(score / 100, 10)
}

/** What the game keeps: its bots, the users who played, and each finished game's log (by game id). */
class GameData {
    val bots = arrayListOf(GamePlayer(1001, "Sara", 340), GamePlayer(1002, "Reza", 180), GamePlayer(1003, "Nima", 60))
    val players = LinkedHashMap<Int, GamePlayer>()
    val logs = HashMap<String, Pair<Int, Map<String, Any?>>>()   // game id -> (user id, game_log data)

    fun player(user: User): GamePlayer = players.getOrPut(user.id) { GamePlayer(user.id, user.username) }.also { it.name = user.username }

    /** Everyone by score, highest first. */
    fun board(): List<GamePlayer> = (bots + players.values).sortedByDescending { it.score }
}

private val gameData = WeakHashMap<ApiServer, GameData>()
val ApiServer.games: GameData get() = synchronized(gameData) { gameData.getOrPut(this) { GameData() } }

private fun ApiServer.playerJson(p: GamePlayer) =
    mapOf("username" to p.name, "user_image" to mediaUrl("player${p.id}.png"), "user_level" to p.level, "user_score" to p.score)

/** The sound pack: a right and a wrong clip, each a short silent WAV. */
private val SOUNDS: ByteArray by lazy {
    val wav = ByteArrayOutputStream().apply {
        fun le(v: Int, n: Int) = repeat(n) { write(v shr (8 * it) and 0xff) }
        val samples = 800
        write("RIFF".toByteArray()); le(36 + samples, 4); write("WAVEfmt ".toByteArray()); le(16, 4); le(1, 2); le(1, 2)
        le(8000, 4); le(8000, 4); le(1, 2); le(8, 2); write("data".toByteArray()); le(samples, 4); repeat(samples) { write(128) }
    }.toByteArray()
    ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { zip ->
            for (name in listOf("Right/right1.wav", "wrong/wrong1.wav")) { zip.putNextEntry(ZipEntry(name)); zip.write(wav); zip.closeEntry() }
        }
    }.toByteArray()
}

internal fun ApiServer.gameRoutes() {
    // GameMainDialogFragment (rivals scrolling while a match is sought) and GameLeaderboardDialogFragment
    get("miniq/leader_board/{limit}") { r ->
        r.user
        val board = synchronized(games) { games.board() }
        paged(board, r.int("page"), r.int("limit") ?: 15) { playerJson(it) }
    }
    get("miniq/my_score") { r ->
        val u = r.user
        synchronized(games) {
            val me = games.player(u)
            ok(mapOf("user_level" to me.level, "user_score" to me.score, "rank" to games.board().indexOf(me) + 1))
        }
    }
    // GameResultDialogFragment: the user's own finished game only
    get("miniq/game_log") { r ->
        val u = r.user
        val log = synchronized(games) { games.logs[r.param("game_id")] }
        if (log == null || log.first != u.id) throw Fail(404, MessageCodes.NOT_FOUND)
        ok(log.second)
    }
    get("miniq/sounds") { r -> r.user; ok(listOf(url + "miniq/media/sounds.zip")) }
    get("miniq/media/sounds.zip") { Reply(200, SOUNDS, "application/zip") }
    // The board shows one ad post after each of the first 11 questions
    get("miniq/adver/game_adver_list/11") { r ->
        r.user
        val ads = shown
        ok(List(11) { postJson(ads[it % ads.size]) })
    }
}
