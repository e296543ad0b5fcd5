// Routes of the API server stand-in (see ApiServer.kt) for posts, pages and chat as users see them: the
// post feeds and showcases, likes, comments and their replies and reports, search (posts, pages,
// mentions), stories, tags, categories, the top and latest lists, public business pages (follow, buttons,
// stories, blue tick), a post's buyers, direct chat between a user and a page, and the site figures.
// Paths and JSON keys follow remote/ApiService.kt and the models read.
package apiserver

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.WeakHashMap

/** A comment on a post; a reply has the comment it answers as parent. */
class Comment(val id: Int, val postId: Int, val userId: Int, val text: String, val score: Int, val parent: Int? = null) {
    val createdAt = stamp()
}

/** [count] of a post sold to a user at [time] (in UTC; the post's buyers list and the sell lists are built from these); paying an invoice adds its lines. */
class Sale(val postId: Int, val userId: Int, val invoiceId: Int, val province: String, val count: Int = 1, val time: LocalDateTime = LocalDateTime.now(ZoneOffset.UTC).minusDays(1))

/** An invoice's time (CartRoutes.kt), kept as a LocalDateTime in UTC. */
private fun instant(t: LocalDateTime): Instant = t.toInstant(ZoneOffset.UTC)

/** What these routes keep beside Data. */
class PostData {
    val comments = ArrayList<Comment>()
    val commentReports = ArrayList<Pair<Int, String>>()          // comment id, reason
    /** The tag pages by id (TagPageDialogFragment opens one); a tag's posts are those whose description carries it (tagsOf). */
    val tags = linkedMapOf(1 to "Fruit", 2 to "Tea")
    /** Product categories in three levels (head, child, grandchild); a post's is CreatePostRoutes.kt's PostDetails.categoryId. */
    val categories = linkedMapOf(1 to "Food", 2 to "Stationery", 11 to "Fruit", 12 to "Drinks", 21 to "Books", 22 to "Writing",
        111 to "Apples", 112 to "Oranges", 113 to "Herbs", 121 to "Tea", 211 to "Story books", 221 to "Paper", 222 to "Pencils")
    val categoryParent = mapOf(11 to 1, 12 to 1, 21 to 2, 22 to 2, 111 to 11, 112 to 11, 113 to 11, 121 to 12, 211 to 21, 221 to 22, 222 to 22)

    /** Whether a post filed under [postCategory] is in category [id] or one below it. */
    fun inCategory(postCategory: Int, id: Int): Boolean = generateSequence(postCategory) { categoryParent[it] }.any { it == id }
    val archived = LinkedHashSet<Int>()                          // post ids
    val inventory = HashMap<Int, Int>()                          // post id -> stock
    val sales = arrayListOf(Sale(5, 0, 1, "Tehran"), Sale(5, 0, 2, "Isfahan"), Sale(3, 0, 3, "Fars"))
}

private val postData = WeakHashMap<ApiServer, PostData>()
val ApiServer.posts: PostData get() = synchronized(postData) { postData.getOrPut(this) { PostData() } }

/** How many of post [postId] were sold (in the last [days] days, if given). */
fun ApiServer.sellCount(postId: Int, days: Long? = null) =
    posts.sales.filter { it.postId == postId && (days == null || it.time.isAfter(LocalDateTime.now(ZoneOffset.UTC).minusDays(days))) }.sumOf { it.count }

/** The keys of an order's steps (order/Data's) that a post's buyers list sends with each sale. */
private val ORDER_STEPS = setOf("seller_confirm", "seller_confirm_time", "post_status", "send_method", "tracking_code", "save_tracking_code_date",
    "delivery_date", "rejected_by", "reject_time", "customer_satisfaction", "customer_satisfy_time")

/** How many invoices [sales] come from (a seed sale's user 0 keeps its invoice apart from the stand-in's own). */
private fun List<Sale>.invoices() = distinctBy { it.userId to it.invoiceId }.size

/** The #tags a seller wrote in post [p]'s description, lower-cased. */
private fun ApiServer.tagsOf(p: Post) = Regex("#([\\p{L}\\p{N}_]+)").findAll(createPost.details(p).description).map { it.groupValues[1].lowercase() }.toSet()

private fun ApiServer.userOf(id: Int) = data.users.values.firstOrNull { it.id == id }

private fun ApiServer.commentJson(c: Comment, replies: Boolean): Map<String, Any?> {
    val u = userOf(c.userId)
    return mapOf(
        "id" to c.id, "comment_text" to c.text, "is_customer" to 0, "score" to c.score, "role" to 0,
        "username" to (u?.username ?: u?.phone), "user_image" to mediaUrl("user${c.userId}.png")
    ) + if (replies) mapOf("sub_comment" to posts.comments.filter { it.parent == c.id }.map { commentJson(it, false) }) else emptyMap()
}

private fun ApiServer.pageShow(p: Page): Map<String, Any?> = mapOf(
    "id" to p.id, "name" to p.name, "en_name" to p.enName, "logo_address" to mediaUrl("page${p.id}.png"),
    "page_description" to "${p.name} on the market", "blue_tick" to 0, "page_category_id" to 1, "page_category_name" to "Food",
    "owner_id" to p.ownerId, "product_type" to 1, "follower_count" to data.users.values.count { p.id in it.follows },
    "post_count" to data.posts.count { it.pageId == p.id && it.id !in posts.archived }, "is_blocked" to 0,
    "organ_color" to "2E7D32", "province_id" to p.provinceId, "province" to PROVINCES[p.provinceId - 1], "free_shipping_after" to profile(p).freeShippingAfter, "shipping_cost" to profile(p).shippingCost,
    "created_at" to utc(p.createdAt), "owner_followed_count" to (p.ownerId?.let { userOf(it)?.follows?.size } ?: 0), "web_link" to "", "app_link" to ""
)

private fun ApiServer.pageRow(p: Page) = mapOf("id" to p.id, "name" to p.name, "en_name" to p.enName,
    "logo_address" to mediaUrl("page${p.id}.png"), "sell_score" to p.sellScore, "invoices_count" to posts.sales.filter { data.post(it.postId).pageId == p.id }.invoices())


/** A page of posts with what the post screens read beside the post: not grabbed from another shop. */
private fun ApiServer.feed(list: List<Post>, page: Int?) = postList(list, page, mapOf("is_grabbed" to 0, "ext_url" to ""))

internal fun ApiServer.postRoutes() {
    // Feeds: the tapped post first, then the others (ShowPostDialogFragment, ShowcaseDialogFragment)
    get("post/list_full") { r ->
        r.user
        val target = data.post(r.int("target_post_id") ?: 0)
        feed(listOf(target) + (shown - target), r.int("page"))
    }
    get("page/{post_id}/post/page_grabbed_list_full") { r ->
        r.user
        feed(shown.filter { it.pageId == r.int("post_id") && it.isProduct == 1 }, r.int("page"))
    }
    get("post/page_sold_list/{page_id}") { r ->
        r.user
        feed(shown.filter { p -> p.pageId == r.int("page_id") && posts.sales.any { it.postId == p.id } }, r.int("page"))
    }
    get("post/archive_list") { r ->
        val page = ownPage(r, r.int("page_id"))
        feed(data.posts.filter { it.pageId == page.id && it.id in posts.archived }, r.int("page"))
    }
    get("post/top_like_list") { r -> r.user; feed(shown.sortedByDescending { it.likes }, r.int("page")) }
    get("post/top_comment_list") { r -> r.user; feed(shown.sortedByDescending { it.comments.size }, r.int("page")) }
    get("post/top_sell_list") { r ->
        r.user
        val days = when (r.param("range")) { "yearly" -> 365L; "monthly" -> 30L; else -> 7L }
        feed(shown.filter { sellCount(it.id, days) > 0 }.sortedByDescending { sellCount(it.id, days) }, 1)
    }
    get("post/latest_sell_list") { r ->
        r.user
        feed(posts.sales.reversed().map { data.post(it.postId) }.distinct().filter { it in shown }, 1)
    }
    get("tag/{tag_id}/post_list") { r ->
        r.user
        val tag = posts.tags[r.int("tag_id")] ?: throw Fail(404, MessageCodes.NOT_FOUND)
        feed(shown.filter { tag.lowercase() in tagsOf(it) }, r.int("page"))
    }
    get("page/{post_id}/post/page_list") { r -> r.user; feed(shown.filter { it.pageId == r.int("post_id") }, r.int("page")) }
    // Likes: the post's count moves and like/get_likes reports it
    post("like/like") { r ->
        val post = data.post(r.int("post_id") ?: 0)
        if (r.user.likes.add(post.id)) post.likes++
        ok()
    }
    post("like/dislike") { r ->
        val post = data.post(r.int("post_id") ?: 0)
        if (r.user.likes.remove(post.id)) post.likes--
        ok()
    }
    // A page owner's post actions
    route("DELETE", "post/{post_id}/page/{page_id}") { r ->
        val page = ownPage(r, r.int("page_id"))
        val post = data.posts.firstOrNull { it.id == r.int("post_id") && it.pageId == page.id } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        data.posts.remove(post)
        ok()
    }
    route("PUT", "post/update_inventory/{post_id}") { r ->
        val post = data.post(r.int("post_id") ?: 0)
        ownPage(r, post.pageId)
        posts.inventory[post.id] = r.int("inventory") ?: throw Fail(422, "422-1", mapOf("inventory" to listOf("422-1")))
        ok()
    }
    post("post/make_archive") { r ->
        val post = data.post(r.int("post_id") ?: 0)
        ownPage(r, post.pageId)
        posts.archived.add(post.id)
        ok()
    }
    post("post/make_un_archive") { r ->
        val post = data.post(r.int("post_id") ?: 0)
        ownPage(r, post.pageId)
        posts.archived.remove(post.id)
        ok()
    }
    // A post's buyers: each sale's invoice with its steps (OrderDetailsDialogFragment reads them), the seller's page's province
    get("post/{post_id}/invoice_address_list") { r ->
        r.user
        val post = data.post(r.int("post_id") ?: 0)
        val sellerProvince = PROVINCES[data.page(post.pageId).provinceId - 1]
        paged(posts.sales.filter { it.postId == post.id }, r.int("page")) { s ->
            val inv = carts.invoices.firstOrNull { it.id == s.invoiceId && it.userId == s.userId } // none for a seed sale
            mapOf("invoice_id" to s.invoiceId, "customer_province" to s.province, "seller_province" to sellerProvince, "checkout_time" to persian(instant(s.time), "-", TEHRAN)) +
                inv?.let { orderJson(it).filterKeys { k -> k in ORDER_STEPS } }.orEmpty()
        }
    }
    // Comments: the list (or one comment's replies), new comments and replies, reports
    get("comment/post/{post_id}/list") { r ->
        r.user
        val post = data.post(r.int("post_id") ?: 0)
        val parent = r.int("comment_id")?.takeIf { it != 0 }
        val list = posts.comments.filter { it.postId == post.id && it.parent == parent }
        paged(list, r.int("page"), 15) { commentJson(it, parent == null) }
    }
    val comment = { r: Request, parent: Int? ->
        val u = r.user
        val post = data.post(r.int("post_id") ?: 0)
        val text = r.param("comment_text").orEmpty()
        if (text.isBlank()) throw Fail(422, "422-1", mapOf("comment_text" to listOf("422-1")))
        if (parent != null && posts.comments.none { it.id == parent && it.postId == post.id }) throw Fail(404, MessageCodes.NOT_FOUND)
        val c = Comment((posts.comments.maxOfOrNull { it.id } ?: 0) + 1, post.id, u.id, text, r.int("score") ?: 0, parent)
        posts.comments.add(c)
        if (parent == null) post.comments.add(text)
        ok(mapOf("id" to c.id, "comment_text" to c.text, "score" to c.score, "is_customer" to false))
    }
    post("comment") { r -> comment(r, null) }
    post("comment/sub_comment") { r -> comment(r, r.int("comment_id") ?: 0) }
    post("comment/report_comment") { r ->
        r.user
        val c = posts.comments.firstOrNull { it.id == r.int("comment_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        posts.commentReports.add(c.id to r.param("report_text").orEmpty())
        ok()
    }
    // Search: posts by a #tag of their description (is_tag 1) or by title or #tag, pages by name, pages to mention
    get("post/search_list") { r ->
        r.user
        val q = r.param("q").orEmpty().trim('#').lowercase()
        val hits = if (r.int("is_tag") == 1) shown.filter { q in tagsOf(it) }
            else shown.filter { (it.title.lowercase().contains(q) || q in tagsOf(it)) && (r.int("page_id") == null || it.pageId == r.int("page_id")) }
        feed(hits, r.int("page"))
    }
    get("page/search_list") { r ->
        r.user
        val q = r.param("q").orEmpty().lowercase()
        paged(data.pages.filter { it.status == "active" && (q in it.name.lowercase() || q in it.enName) }, r.int("page"), 15) { pageShow(it) }
    }
    get("page/search_mention") { r ->
        r.user
        val q = r.param("q").orEmpty().trim('@').lowercase()
        paged(data.pages.filter { it.status == "active" && it.enName.startsWith(q) }, r.int("page")) { pageRow(it) }
    }
    // Public business pages (page/show, show_by_name and button/list are BusinessRoutes.kt's)
    post("page/follow") { r -> r.user.follows.add(data.page(r.int("page_id") ?: 0).id); ok() }
    post("page/unfollow") { r -> r.user.follows.remove(data.page(r.int("page_id") ?: 0).id); ok() }
    get("page/get_follow_list") { r ->
        val u = r.int("user_id")?.let { userOf(it) ?: throw Fail(404, MessageCodes.NOT_FOUND) } ?: r.user
        paged(u.follows.map { data.page(it) }, r.int("page")) { pageRow(it) }
    }
    get("blue_tick/show/{page_id}") { r ->
        r.user
        val p = data.page(r.int("page_id") ?: 0)
        val sold = posts.sales.filter { data.post(it.postId).pageId == p.id }.invoices()
        val refused = carts.invoices.count { it.pageId == p.id && it.rejectedBy != null } // turned down by the seller (CartRoutes.kt)
        ok(mapOf("name" to p.name, "business_title" to p.name, "logo_address" to mediaUrl("page${p.id}.png"), "page_category_name" to "Food",
            "page_description" to "${p.name} on the market", "address" to "Tehran", "phone" to "02100000000", "email" to "${p.enName}@shop.example",
            "post_count" to data.posts.count { it.pageId == p.id }, "page_view" to p.views, "confirmed_invoices" to sold, "rejected_invoices" to refused,
            "page_score" to 4.5, "sell_score" to 4, "created_at" to utc(p.createdAt), "concessionaire" to ""))
    }
    // The top lists
    get("page/list_sort_by_sell/30") { r ->
        r.user
        val days = if (r.int("mode") == 1) 30L else 7L // the thirty-day tab sends mode 1, the seven-day one none
        paged(data.pages.filter { it.status == "active" }.sortedByDescending { p -> data.posts.filter { it.pageId == p.id }.sumOf { sellCount(it.id, days) } }, r.int("page")) { pageRow(it) }
    }
    get("page/list_sort_by_follower/30") { r ->
        r.user
        ok(data.pages.filter { it.status == "active" }.sortedByDescending { p -> data.users.values.count { p.id in it.follows } }.map { pageRow(it) })
    }
    // Stories: pages with stories (all, or those the user follows), a category's stories, watch counts
    val storyPages = { list: List<Page> -> list.map { mapOf("id" to it.id, "title" to it.name, "en_name" to it.enName, "image_address" to mediaUrl("page${it.id}.png")) } }
    get("story/top") { r -> r.user; ok(storyPages(data.stories.map { data.page(it.pageId) }.distinct().take(r.int("limit") ?: 10))) }
    get("story/followed_list") { r ->
        val u = r.user
        ok(storyPages(data.stories.map { data.page(it.pageId) }.distinct().filter { it.id in u.follows }))
    }
    get("story/list") { r ->
        r.user
        ok(data.stories.map { mapOf("id" to it.id, "title" to data.page(it.pageId).name, "image_address" to mediaUrl("story${it.id}.png"),
            "story_type" to 1, "type" to 1, "story_action" to it.pageId.toString(), "story_order" to it.id, "product_category_id" to r.int("product_category_id")) })
    }
    post("page_story/watch_count/{story_id}") { r ->
        r.user
        (data.stories.firstOrNull { it.id == r.int("story_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND)).watchCount++
        ok()
    }
    // Direct chat: a user writes to a page, the page's owner answers him; the rooms of ticket/user_list come from these
    post("ticket/by_user") { r ->
        val u = r.user
        val page = data.page(r.int("page_id") ?: 0)
        val text = r.param("message").orEmpty()
        if (text.isBlank()) throw Fail(422, "422-1", mapOf("message" to listOf("422-1")))
        tabs.tickets.add(Ticket(page.id, u.id, text))
        ok()
    }
    post("ticket/by_admin") { r ->
        val page = ownPage(r, r.int("page_id"))
        val user = userOf(r.int("user_id") ?: 0) ?: throw Fail(404, MessageCodes.NOT_FOUND)
        val text = r.param("message").orEmpty()
        if (text.isBlank()) throw Fail(422, "422-1", mapOf("message" to listOf("422-1")))
        tabs.tickets.add(Ticket(page.id, user.id, text, isAdmin = 1))
        ok()
    }
    post("ticket/image_by_user") { r ->
        val u = r.user
        tabs.tickets.add(Ticket(data.page(r.int("page_id") ?: 0).id, u.id, "ticket/" + (r.param("image_file") ?: "image.png"), type = 1))
        ok()
    }
    post("ticket/image_by_admin") { r ->
        val page = ownPage(r, r.int("page_id"))
        val user = userOf(r.int("user_id") ?: 0) ?: throw Fail(404, MessageCodes.NOT_FOUND)
        tabs.tickets.add(Ticket(page.id, user.id, "ticket/" + (r.param("image_file") ?: "image.png"), isAdmin = 1, type = 1))
        ok()
    }
    val messages = { list: List<Ticket>, page: Int? ->
        val newest = list.withIndex().reversed()
        paged(newest, page, 15) { (i, t) -> mapOf("id" to i + 1, "message" to t.text, "message_type" to t.type, "is_admin" to t.isAdmin, "created_at" to t.createdAt) }
    }
    get("ticket/page/{page_id}/user_message_list") { r ->
        val u = r.user
        messages(tabs.tickets.filter { it.pageId == r.int("page_id") && it.userId == u.id }, r.int("page"))
    }
    get("ticket/page/{page_id}/user/{user_id}/admin_message_list") { r ->
        val page = ownPage(r, r.int("page_id"))
        messages(tabs.tickets.filter { it.pageId == page.id && it.userId == r.int("user_id") }, r.int("page"))
    }
    // Site figures (AmareSelmevanDialogFragment) and the watchers' report (DidebanDialogFragment)
    get("dashboard/selmevan_report") { r ->
        r.user
        ok(mapOf("total_user_count" to data.users.size, "total_page_count" to data.pages.count { it.status == "active" },
            "total_product_count" to data.posts.size, "total_comment_count" to posts.comments.size, "total_ticket_count" to tabs.tickets.size,
            "total_invoice_count" to posts.sales.invoices(), "total_invoice_amount" to posts.sales.sumOf { data.post(it.postId).price * it.count }.toString(),
            "total_selmevan_wage" to "0"))
    }
    // each the time of the newest record of its kind (none yet: null)
    get("dashboard/selmevan_dedieban") { r ->
        r.user
        val last = { times: List<Instant> -> times.maxOrNull()?.let { utc(it) } }
        ok(mapOf("user_create" to last(data.users.values.map { it.createdAt }), "page_create" to last(data.pages.map { it.createdAt }),
            "post_create" to last(data.posts.map { it.createdAt }), "comment_create" to last(posts.comments.map { it.createdAt }),
            "bank_account_create" to bank.accounts.values.flatten().maxOfOrNull { it["created_at"] as String },
            "invoice_checkout_time" to last(carts.invoices.mapNotNull { it.checkoutTime?.let(::instant) }),
            "invoice_pay_to_seller_time" to last(carts.invoices.filter { it.satisfaction == 1 }.mapNotNull { it.satisfyTime?.let(::instant) }),
            "settlement_time" to last(wallet.settlements.map { it.createdAt })))
    }
}
