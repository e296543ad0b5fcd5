// Routes of the API server stand-in (see ApiServer.kt) for the user's own profile (MyDialogFragment and
// the dialogs it opens): profile and price-mode edits, the national-code identity check, the inviter
// code and the affiliate (invited users) lists, points and levels, notifications, the signed-in devices
// (one per session token) and the user's own comments. Paths and JSON keys follow remote/ApiService.kt
// and the models read (identity.*, gamification.*, affiliate.*, app.DeviceListModel, comment.MyCommentsModel).
package apiserver

import java.util.WeakHashMap

/** The provinces of assets/province.json, by id (the profile keeps the id, check_token sends the name). */
val PROVINCES = listOf("Tehran", "Isfahan", "Fars", "Khorasan Razavi", "East Azerbaijan", "Gilan", "Mazandaran", "Khuzestan")

/** What an inviter earns for each user who gives his code. */
const val INVITE_SHARE = 50000L

/** The birth date the app reads as "none given" (shown as an empty field). */
const val NO_BIRTH_DATE = "1800-01-01"

/** What a user set on his profile and where his identity check stands. */
class Profile {
    var gender = 0                      // 1 man, 2 woman, 0 not chosen
    var birthDate = ""                  // yyyy-MM-dd
    var provinceId = 1
    var priceMode = 1                   // 1 toman, 0 rial
    var image: String? = null
    var nationalCode = ""
    var nationalStatus = 0              // 0 none sent, 1 pending, 2 rejected, 3 confirmed
    var identityStatus = 0              // 0 not checked, 1 rejected, 2 dead, 3 confirmed
    var bankCardStatus = false
    var inviterId: Int? = null          // the user whose code he gave
    val notifications = ArrayList<Notice>()
}

class Notice(val title: String, val description: String, val createdAt: String = utc(stamp()))

/**
 * A step of the points list: done as the profile reaches it. typeValue is what the step's button opens in
 * UserPointDialogFragment (1 national code, 2 profile, 4 inviter code, 5 share the invite, 8 treasure hunt).
 */
class PointStep(val id: Int, val name: String, val typeValue: Int, val repeat: Int, val price: String)

val POINT_STEPS = listOf(
    PointStep(1, "Verify your national code", 1, 1, "20"), PointStep(2, "Complete your profile", 2, 1, "10"),
    PointStep(3, "Enter your inviter's code", 4, 1, "10"), PointStep(4, "Invite three friends", 5, 3, "30"),
    PointStep(5, "Find the treasure", 8, 5, "50")
)

class ProfileData {
    val profiles = HashMap<Int, Profile>()      // by user id
    val deviceIds = HashMap<String, Int>()      // session token -> the device id token/list shows
}

private val profileData = WeakHashMap<ApiServer, ProfileData>()
val ApiServer.profile: ProfileData get() = synchronized(profileData) { profileData.getOrPut(this) { ProfileData() } }

fun ApiServer.profileOf(u: User): Profile = profile.profiles.getOrPut(u.id) { Profile() }

/** The users who gave [u]'s invite code. */
fun ApiServer.invitedBy(u: User): List<User> = data.users.values.filter { profile.profiles[it.id]?.inviterId == u.id }

/** How far [u] is on a step of the points list. */
private fun ApiServer.stepCount(u: User, step: PointStep): Int {
    val p = profileOf(u)
    return when (step.typeValue) {
        1 -> if (p.nationalStatus == 3) 1 else 0
        2 -> if (p.gender != 0 && p.birthDate.isNotEmpty()) 1 else 0
        4 -> if (p.inviterId != null) 1 else 0
        5 -> minOf(invitedBy(u).size, step.repeat)
        else -> minOf(ganjPassed(u), step.repeat)
    }
}

private fun ApiServer.affiliateJson(u: User): Map<String, Any?> {
    val score = invitedBy(u).size
    return mapOf("id" to u.id, "user" to mapOf("username" to (u.username ?: u.phone), "user_image" to mediaUrl("user${u.id}.png")),
        "score" to score, "amount_share" to score * INVITE_SHARE)
}

internal fun ApiServer.profileRoutes() {
    // EditProfileDialogFragment: gender, birth date and province (JSON), or the avatar (multipart)
    post("user/profile") { r ->
        val p = profileOf(r.user)
        val avatar = r.parts["avatar"]
        if (avatar != null) p.image = mediaUrl("avatar${r.user.id}-$avatar")
        else {
            val gender = r.int("gender") ?: 0
            if (gender !in 1..2) throw Fail(422, "422-1", mapOf("gender" to listOf("422-1")))
            p.gender = gender
            r.param("birth_date")?.takeIf { it.isNotEmpty() }?.let { p.birthDate = it }
            r.int("province_id")?.takeIf { it in 1..PROVINCES.size }?.let { p.provinceId = it }
        }
        ok(mapOf("user_image" to p.image))
    }
    post("user/price_mode") { r ->
        val mode = r.int("price_mode") ?: throw Fail(422, "422-1")
        profileOf(r.user).priceMode = mode
        ok()
    }
    // NationalCodeAuthenticationDialogFragment: the stand-in confirms a code at once, unless another
    // account holds it; the birth date is needed with it
    post("identity_check") { r ->
        val u = r.user
        val p = profileOf(u)
        val code = r.param("national_code")
        val birth = r.param("birth_date").orEmpty()
        if (code != null) {
            if (!code.matches(Regex("\\d{10}"))) throw Fail(422, "422-1", mapOf("national_code" to listOf("The national code must be 10 digits.")))
            if (profile.profiles.any { (id, o) -> id != u.id && o.nationalCode == code })
                throw Fail(422, "422-1", mapOf("national_code" to listOf("This national code belongs to another account.")))
        }
        if (birth.isEmpty() || birth == NO_BIRTH_DATE) throw Fail(422, "422-1", mapOf("birth_date" to listOf("The birth date is required.")))
        if (code != null) { p.nationalCode = code; p.nationalStatus = 3 }
        p.birthDate = birth
        if (p.nationalStatus == 3) p.identityStatus = 3
        ok(mapOf("national_code" to (p.nationalStatus == 3), "birth_date" to true))
    }
    // InviterCodeAuthenticationDialogFragment: once per user, another user's invite code
    post("user/store_inviter") { r ->
        val u = r.user
        val p = profileOf(u)
        if (p.inviterId != null) throw Fail(403, "403-1")
        val inviter = data.users.values.firstOrNull { it.inviteCode.toString() == r.param("inviter_code") && it.id != u.id }
            ?: throw Fail(422, "400-2")
        p.inviterId = inviter.id
        profileOf(inviter).notifications.add(0, Notice("New member", "${u.username ?: u.phone} joined with your code"))
        ok()
    }
    // MyInvitedDialogFragment: my own summary first, then the users a user invited
    get("affiliate/children/user") { r -> ok(listOf(affiliateJson(r.user))) }
    get("affiliate/children/user/{user_id}") { r ->
        r.user
        val parent = data.users.values.firstOrNull { it.id == r.int("user_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        ok(invitedBy(parent).map { affiliateJson(it) })
    }
    // UserPointDialogFragment: the level's steps, and how far the user is on each
    get("gamification/user_point/all") { r ->
        val u = r.user
        ok(POINT_STEPS.map { s -> stepCount(u, s).let { n -> mapOf("point_id" to s.id, "repeat_count" to n, "is_passed" to if (n >= s.repeat) 1 else 0) } })
    }
    get("gamification/level_point/list/30") { r ->
        r.user
        val steps = if ((r.int("page") ?: 1) == 1) POINT_STEPS else emptyList()
        ok(steps.map { s ->
            mapOf("id" to s.id, "point_id" to s.id, "name" to s.name, "description" to "${s.name} to earn ${s.price} mini coins.",
                "level_id" to 1, "image_address" to "", "points_price" to s.price, "type_id" to 1, "type_value" to s.typeValue.toString(),
                "repeat_count" to s.repeat)
        }, mapOf("total" to steps.size))
    }
    // MyNotificationDialogFragment: newest first, 15 a page
    get("user/notification/list") { r ->
        val list = profileOf(r.user).notifications
        paged(list, r.int("page"), 15) { mapOf("title" to it.title, "description" to it.description, "created_at" to it.createdAt) }
    }
    // MyDevicesDialogFragment: each session of the user is a device; deleting one ends that session
    get("token/list") { r ->
        val u = r.user
        ok(data.tokens.filterValues { it === u }.keys.map { t ->
            val id = profile.deviceIds.getOrPut(t) { profile.deviceIds.size + 1 }
            mapOf("id" to id, "info" to mapOf("device" to "mobile", "ip" to "127.0.0.1", "browser" to false, "platform" to true, "version" to true))
        }.sortedBy { it["id"] as Int })
    }
    route("DELETE", "token/{token_id}") { r ->
        val u = r.user
        val token = profile.deviceIds.entries.firstOrNull { it.value == r.int("token_id") && data.tokens[it.key] === u }?.key
            ?: throw Fail(404, MessageCodes.NOT_FOUND)
        data.tokens.remove(token)
        ok()
    }
    // MyCommentsDialogFragment: the user's comments (PostRoutes.kt's) with their posts' titles; deleting one takes it off the post
    get("comment/my_comment/list") { r ->
        val mine = posts.comments.filter { it.userId == r.user.id }
        paged(mine, r.int("page"), 15) {
            mapOf("id" to it.id, "is_customer" to 0, "comment_text" to it.text, "post_id" to it.postId, "post_title" to data.post(it.postId).title, "score" to it.score)
        }
    }
    route("DELETE", "comment/delete/{comment_id}") { r ->
        val c = posts.comments.firstOrNull { it.id == r.int("comment_id") && it.userId == r.user.id } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        posts.comments.remove(c)
        if (c.parent == null) data.post(c.postId).comments.remove(c.text)
        ok()
    }
}
