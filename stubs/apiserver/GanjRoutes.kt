// Routes of the API server stand-in (see ApiServer.kt) for the treasure hunt (ApiGanjService, reached
// through RetroGanjClass): the next challenge's start, registration by province and leaving, the
// questions of the five points (each after the first asks for the code given at the point before),
// the QR codes hidden at the points, and the general and provincial leaderboards.
// Paths and JSON keys follow remote/ApiGanjService.kt and models/ganj.
package apiserver

import java.text.SimpleDateFormat
import java.util.Date
import java.util.WeakHashMap

/** One point of the hunt: its question, the code that opens it (none for the first) and its QR text. */
class GanjPoint(val name: String, val description: String, val password: String, val qr: String)

/** The prize of each point passed. */
const val GANJ_PRIZE = 100000L

class GanjData {
    var hasChallenge = true
    var running = false
    var startTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + 2 * 24 * 3600 * 1000L))
    val registered = HashMap<Int, Int>()    // user id -> province id
    val passed = HashMap<Int, Int>()        // user id -> points passed
    val points = (1..5).map { GanjPoint("Point $it", "Where the old clock tower stands, look under bench $it.", if (it == 1) "" else "code$it", "GANJ-$it") }
}

private val ganjData = WeakHashMap<ApiServer, GanjData>()
val ApiServer.ganj: GanjData get() = synchronized(ganjData) { ganjData.getOrPut(this) { GanjData() } }

fun ApiServer.ganjPassed(u: User) = ganj.passed[u.id] ?: 0

/** The point [u] is playing now; only a registered user of a running challenge plays. */
private fun ApiServer.currentPoint(u: User): GanjPoint {
    if (!ganj.running || u.id !in ganj.registered) throw Fail(403, "403-1")
    return ganj.points.getOrNull(ganjPassed(u)) ?: throw Fail(404, MessageCodes.NOT_FOUND)
}

private fun ApiServer.leaders(users: List<User>, page: Int?): Reply {
    val ranked = users.filter { ganjPassed(it) > 0 }.sortedByDescending { ganjPassed(it) }
    return paged(ranked, page, 15) {
        mapOf("user_id" to it.id, "user_name" to (it.username ?: it.phone), "user_image" to mediaUrl("user${it.id}.png"), "price" to ganjPassed(it) * GANJ_PRIZE)
    }
}

internal fun ApiServer.ganjRoutes() {
    get("adineh/challenge/near") { r -> r.user; ok(mapOf("start_time" to ganj.startTime)) }
    get("adineh/challenge/challenge_status") { r ->
        val u = r.user
        ok(mapOf("is_register" to (u.id in ganj.registered), "has_challenge" to ganj.hasChallenge, "is_running" to ganj.running,
            "pass_first_point" to (ganjPassed(u) > 0), "my_pass_point" to ganjPassed(u)))
    }
    post("adineh/user/register") { r ->
        val u = r.user
        val province = r.int("province_id")
        if (province == null || province !in 1..PROVINCES.size) throw Fail(422, "400-1")
        if (!ganj.hasChallenge || ganj.running || u.id in ganj.registered) throw Fail(403, "403-1")
        ganj.registered[u.id] = province
        ok()
    }
    post("adineh/user/refuse") { r ->
        val u = r.user
        if (ganj.running || ganj.registered.remove(u.id) == null) throw Fail(403, "403-1")
        ok()
    }
    // a point after the first needs the code given at the point before; a wrong or missing one is a 422
    get("adineh/point/question") { r ->
        val point = currentPoint(r.user)
        if (point.password.isNotEmpty() && r.param("password") != point.password) throw Fail(422, "400-2")
        ok(mapOf("name" to point.name, "description" to point.description))
    }
    post("adineh/point/scan") { r ->
        val u = r.user
        val point = currentPoint(u)
        if (r.param("qr_value") != point.qr) throw Fail(422, "400-2")
        val n = ganjPassed(u) + 1
        ganj.passed[u.id] = n
        ok(mapOf("point" to n))
    }
    get("adineh/leaderboard/general") { r -> r.user; leaders(data.users.values.toList(), r.int("page")) }
    get("adineh/leaderboard/local") { r ->
        val province = ganj.registered[r.user.id]
        leaders(data.users.values.filter { ganj.registered[it.id] == province }, r.int("page"))
    }
    get("adineh/leaderboard/detail/{user_id}") { r ->
        r.user
        val u = data.users.values.firstOrNull { it.id == r.int("user_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        ok(mapOf("username" to (u.username ?: u.phone), "count" to if (u.id in ganj.registered) 1 else 0, "best_level" to ganjPassed(u),
            "total_price" to ganjPassed(u) * GANJ_PRIZE))
    }
}
