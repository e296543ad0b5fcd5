// Routes of the API server stand-in (see ApiServer.kt) for MainActivity's tabs beyond StartRoutes.kt: the
// market tab's add-to-cart and pensioner (Shoma) check, the gap tab's chat-room lists (user and page admin)
// and the mag tab's one-post read (with the cashback and affiliate shares the post details read). Paths and JSON keys follow remote/ApiService.kt and the models read.
package apiserver

import java.util.WeakHashMap

/** A chat message between a user and a page (the gap tab's rooms are built from these). */
class Ticket(val pageId: Int, val userId: Int, val text: String, val createdAt: String = utc(stamp()), val isAdmin: Int = 0, val type: Int = 0)

/** What these routes keep beside Data: tickets, and pensioners' credit by phone (others get 404). */
class TabData {
    val tickets = ArrayList<Ticket>()
    val pensioners = HashMap<String, Long>()
}

private val tabData = WeakHashMap<ApiServer, TabData>()
val ApiServer.tabs: TabData get() = synchronized(tabData) { tabData.getOrPut(this) { TabData() } }

internal fun ApiServer.tabRoutes() {
    // MarketFragment: add a product to the cart (a new line at least the seller's minimum, one more up to his limit, as change_count); cart/flag then reports it
    post("cart/add") { r ->
        val post = data.post(r.int("post_id") ?: throw Fail(404, MessageCodes.NOT_FOUND))
        val u = r.user
        if (post.id in u.cart) {
            if (u.cart.getValue(post.id) >= limitPerUser(post)) throw Fail(400, "400-1")
            u.cart.merge(post.id, 1, Int::plus)
        } else {
            u.cart[post.id] = minimumCanPay(post)
            u.cartAdded[post.id] = stamp()
        }
        ok()
    }
    get("shoma/get_user") { r ->
        val credit = tabs.pensioners[r.user.phone] ?: throw Fail(404, MessageCodes.NOT_FOUND)
        ok(mapOf("credit_amount" to credit))
    }
    // SearchFragment: a user's rooms, one per page with its last message; a page owner's rooms, one per user
    get("ticket/user_list") { r ->
        val u = r.user
        val rooms = tabs.tickets.filter { it.userId == u.id }.groupBy { it.pageId }.map { (pageId, t) ->
            val page = data.page(pageId)
            mapOf("page_id" to pageId, "name" to page.name, "logo_address" to mediaUrl("page$pageId.png"),
                "message" to t.last().text, "created_at" to t.last().createdAt)
        }
        paged(rooms, r.int("page")) { it }
    }
    get("ticket/page/{page_id}/admin_list") { r ->
        val page = ownPage(r, r.int("page_id"))
        val rooms = tabs.tickets.filter { it.pageId == page.id }.groupBy { it.userId }.map { (userId, t) ->
            val user = data.users.values.first { it.id == userId }
            mapOf("user_id" to userId, "phone" to user.phone, "username" to user.username, "user_image" to mediaUrl("user$userId.png"),
                "message" to t.last().text, "created_at" to t.last().createdAt)
        }
        paged(rooms, r.int("page")) { it }
    }
    // MagFragment: the clip's post, read when the clip is shown
    get("post/show/{post_id}") { r ->
        r.user
        ok(postJson(data.post(r.int("post_id") ?: 0)))
    }
}
