// In-memory data of the API server stand-in (see ApiServer.kt): users and their sessions, the one-time
// codes sent, pages, posts, stories and banners, seeded with a few samples. The handlers read and change
// it; a test reads it through ApiServer.data (e.g. data.otps[phone] is the last code sent to that phone).
package apiserver

import java.security.SecureRandom
import java.time.Instant

class User(val id: Int, val phone: String) {
    var username: String? = null
    var balance = 0L
    var fcmToken: String? = null                // the push token saveFCMToken sent
    val inviteCode = 1000 + id
    val follows = LinkedHashSet<Int>()          // page ids
    val likes = LinkedHashSet<Int>()            // post ids
    val cart = LinkedHashMap<Int, Int>()        // post id -> count
    val cartAdded = HashMap<Int, Instant>()     // post id -> when it was first put in the cart
    val createdAt = stamp()                     // when the user signed in first
}

class Page(val id: Int, val name: String, val enName: String) {
    var ownerId: Int? = null                    // the user whose business page it is
    var status = "active"                       // a requested page is "pending" until approved
    var provinceId = 1                          // as its page request chose (PROVINCES, ProfileRoutes.kt)
    var views = 0
    var sellScore: Number = 4                   // sell_score in its rows; may be fractional
    val createdAt = stamp()                     // a seeded page's is the server's start
}

class Post(val id: Int, val pageId: Int, var title: String, var price: Long, var beforeDiscount: Long? = null) {
    var isProduct = 1
    var likes = 0
    var views = 0
    val comments = ArrayList<String>()
    val reports = ArrayList<String>()           // reasons sent with post_report
    val createdAt = stamp()                     // a seeded post's is the server's start
}

/** A page's story; special ones are the "top" stories MainFragment fills the row with. */
class Story(val id: Int, val pageId: Int, val special: Boolean) {
    var watchCount = 0                          // page_story/watch_count calls
}

class Data {
    /** What app/check reports: a new_version above the installed versionCode offers an update. */
    var newVersion = 0
    var isForce = 0
    val users = LinkedHashMap<String, User>()   // by phone number, as sent (9xxxxxxxxx)
    val otps = HashMap<String, String>()        // phone -> last code sent, until confirmed
    val tokens = HashMap<String, User>()        // session token (without "Bearer ") -> user
    val pages = arrayListOf(Page(1, "Green Grocer", "green_grocer"), Page(2, "Book Corner", "book_corner"), Page(3, "Tea House", "tea_house"))
    val posts = arrayListOf(
        Post(1, 1, "Apples 1 kg", 90000, 100000), Post(2, 1, "Fresh herbs", 30000), Post(3, 2, "Notebook", 45000),
        Post(4, 2, "Pencil set", 60000, 80000), Post(5, 3, "Green tea 100 g", 120000), Post(6, 3, "Tea cup", 75000),
        Post(7, 1, "Oranges 1 kg", 85000), Post(8, 2, "Story book", 150000)
    )
    val stories = arrayListOf(Story(1, 1, false), Story(2, 2, true), Story(3, 3, true))
    val banners = arrayListOf("banner1.png", "banner2.png")
    /** Bid banners for the explore boxes: bid id -> post id; clicks counts click_log calls. */
    val bids = linkedMapOf(1 to 5)
    val bidClicks = HashMap<Int, Int>()
    private val random = SecureRandom()

    fun page(id: Int) = pages.firstOrNull { it.id == id } ?: throw Fail(404, MessageCodes.NOT_FOUND)
    fun post(id: Int) = posts.firstOrNull { it.id == id } ?: throw Fail(404, MessageCodes.NOT_FOUND)

    /** Makes and remembers a 5-digit code for the phone (the login screen's code field takes 5). */
    fun sendOtp(phone: String): String = (10000 + random.nextInt(90000)).toString().also { otps[phone] = it }

    /** Signs the phone's user in (making the user on first login) and returns a new session token. */
    fun login(phone: String): String {
        val user = users.getOrPut(phone) { User(users.size + 1, phone) }
        return (1..32).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("").also { tokens[it] = user }
    }
}
