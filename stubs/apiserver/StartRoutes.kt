// Routes of the API server stand-in (see ApiServer.kt) for the start of the app: the splash's version
// check, the phone login, MainActivity's start-up calls and the home tab's first calls. Paths and JSON
// keys follow remote/ApiService.kt and the models its methods return.
package apiserver

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

const val PAGE_SIZE = 20

/** Tehran's clock (UTC+3:30), which the app shifts a server time to before it shows it on the Persian calendar. */
val TEHRAN: ZoneOffset = ZoneOffset.ofHoursMinutes(3, 30)

/** The time a record is made (when the app's request makes it), to the second. */
fun stamp(): Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS)

/** [t] as the app reads a server time (tools.time.TimeAgo): Gregorian "yyyy-MM-dd HH:mm:ss" in UTC. */
fun utc(t: Instant): String = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC).format(t)

/** [d] on the Persian calendar (the app's tools.Roozh), "yyyy[sep]MM[sep]dd HH:mm:ss". */
fun persian(d: LocalDateTime, sep: String): String {
    val r = net.selmevan.app.tools.Roozh().apply { GregorianToPersian(d.year, d.monthValue, d.dayOfMonth) }
    return String.format(java.util.Locale.ENGLISH, "%04d$sep%02d$sep%02d %s", r.year, r.month, r.day, d.format(DateTimeFormatter.ofPattern("HH:mm:ss")))
}

/** [t] on the Persian calendar, on the clock of [zone]. */
fun persian(t: Instant, sep: String, zone: ZoneId = ZoneOffset.UTC): String = persian(LocalDateTime.ofInstant(t, zone), sep)

fun ApiServer.mediaUrl(name: String) = url + "media/" + name

fun ApiServer.postJson(p: Post): Map<String, Any?> {
    val page = data.page(p.pageId)
    val d = createPost.details(p)
    // the price range is the other shown (not archived) posts' of its category; price_mode is where its price falls (RangeMessageDialogFragment):
    // 1 above the range, 2 inside it, 3 at or below its low end, 0 (no badge) when no other post shares the category
    val others = shown.filter { it.id != p.id && createPost.details(it).categoryId == d.categoryId }.map { it.price }
    val low = others.minOrNull()
    val high = others.maxOrNull()
    val mode = when { low == null || high == null -> 0; p.price > high -> 1; p.price <= low -> 3; else -> 2 }
    return mapOf(
        "id" to p.id, "page_id" to p.pageId, "title" to p.title, "description" to d.description, "is_product" to p.isProduct,
        "media" to listOf(mapOf("id" to p.id, "type" to 0, "media_address" to mediaUrl("post${p.id}.png"))),
        "amount_payable" to p.price, "before_discount" to p.beforeDiscount, "price_mode" to mode, "has_inventory" to true,
        "min_price" to low, "max_price" to high,
        "page_name" to page.name, "page_en_name" to page.enName, "page_logo" to mediaUrl("page${page.id}.png"),
        "product_like" to p.likes, "product_view" to p.views, "comment_count" to p.comments.size,
        "sell_count" to sellCount(p.id), "created_at" to utc(p.createdAt), "watcher_confirm" to 2, "cash_back" to d.cashBack,
        "product_category_id" to d.categoryId, "product_category_name" to posts.categories[d.categoryId], "iran_code" to d.iranCode,
        "share_amount" to "${d.shareAmount}.00000000" // the affiliate share in the decimal form the adapters compare
    )
}

/** One page of [list], [size] items a page, each as [f] makes it, with meta.total (the shape of the app's list models). */
fun <T> ApiServer.paged(list: List<T>, page: Int?, size: Int = PAGE_SIZE, f: (T) -> Any?): Reply =
    ok(list.drop(((page ?: 1) - 1) * size).take(size).map(f), mapOf("total" to list.size))

/**
 * The page [id] when the request's user may act on it: its owner, or an admin, as auth/check_token's
 * page_permission grants (pagePermissions, BusinessRoutes.kt); others get 403.
 */
fun ApiServer.ownPage(r: Request, id: Int?): Page {
    val page = data.page(id ?: 0)
    if (pagePermissions(r.user).none { it["page_id"] == page.id }) throw Fail(403, "403-1")
    return page
}

/** The pages [u] owns or administers (those pagePermissions grants him). */
fun ApiServer.pagesOf(u: User): List<Page> = pagePermissions(u).map { it["page_id"] }.let { ids -> data.pages.filter { it.id in ids } }

/** A page of posts in the ListOfPostsModel shape (meta.total), each with [extra] keys beside the post's own. */
fun ApiServer.postList(posts: List<Post>, page: Int?, extra: Map<String, Any?> = emptyMap()): Reply =
    paged(posts, page) { postJson(it) + extra }

/** The posts on show (not archived): the lists a buyer sees draw from these; the page's own archive list keeps the others. */
val ApiServer.shown: List<Post> get() = data.posts.filter { it.id !in posts.archived }

private fun ApiServer.storyJson(s: Story): Map<String, Any?> {
    val page = data.page(s.pageId)
    return mapOf(
        "id" to s.id, "page_id" to page.id, "page_name" to page.name, "logo_address" to mediaUrl("page${page.id}.png"),
        "image_address" to mediaUrl("story${s.id}.png"), "story_type" to 0, "watch_count" to s.watchCount
    )
}

private fun ApiServer.videoAdJson(p: Post): Map<String, Any?> {
    val page = data.page(p.pageId)
    return mapOf(
        "post_id" to p.id, "page_id" to page.id, "page_name" to page.name, "page_logo" to mediaUrl("page${page.id}.png"),
        "username" to page.enName, "media_address" to mediaUrl("post${p.id}.png"), "cdn_url" to mediaUrl("clip${p.id}.mp4"),
        "discount" to 0, "sell_count" to sellCount(p.id)
    )
}

internal fun ApiServer.startRoutes() {
    // SplashActivity
    get("app/check") {
        val notes = if (data.newVersion > 0) "Version ${data.newVersion}: a new release is out" else ""
        ok(mapOf("id" to 1, "new_version" to data.newVersion, "is_force" to data.isForce, "google_url" to url + "store", "change_info" to notes))
    }
    // LoginActivity: the phone number goes without its leading 0
    val sendOtp = { r: Request ->
        val phone = r.param("phone_number") ?: r.param("mobile") ?: ""
        if (!phone.matches(Regex("9\\d{9}"))) throw Fail(422, MessageCodes.INVALID_PHONE)
        data.sendOtp(phone)
        val isNew = phone !in data.users
        ok(mapOf("is_register" to isNew, "can_set_inviter" to isNew, "inviter_code" to 0))
    }
    post("auth/send_otp", sendOtp)
    post("auth/resend_otp", sendOtp)
    post("auth/otp_confirm") { r ->
        val phone = r.param("phone_number") ?: ""
        val sent = data.otps[phone] ?: throw Fail(422, MessageCodes.NO_OTP_SENT)
        if (r.param("otp_code") != sent) throw Fail(401, MessageCodes.WRONG_OTP)
        data.otps.remove(phone)
        ok(mapOf("token" to data.login(phone)))
    }
    // MainActivity
    get("auth/check_token") { r ->
        val u = r.user
        val p = profileOf(u)
        ok(mapOf(
            "user_id" to u.id, "invite_code" to u.inviteCode, "phone" to u.phone.toLong(), "username" to u.username,
            "identity_status" to p.identityStatus, "national_status" to p.nationalStatus, "national_code" to p.nationalCode,
            "birth_date" to p.birthDate.ifEmpty { NO_BIRTH_DATE }, "bank_card_status" to p.bankCardStatus, "gender" to p.gender, "user_image" to p.image,
            "gamification_level" to 1, "price_mode" to p.priceMode, "province_id" to p.provinceId, "province_name" to PROVINCES[p.provinceId - 1],
            "page_permission" to pagePermissions(u)
        ))
    }
    get("video_adver/adver_list/1000") { r -> r.user; ok(shown.take(3).map { videoAdJson(it) }) }
    get("video_adver/show") { r -> r.user; ok(videoAdJson(shown.first())) }
    get("bank_account/melal_status") { r -> ok(mapOf("status" to (bank.melal[r.user.id] ?: 0))) }
    get("story/my_page/list/1000") { r ->
        val mine = pagesOf(r.user)
        ok(mine.map { mapOf("id" to it.id, "title" to it.name, "en_name" to it.enName, "image_address" to mediaUrl("page${it.id}.png")) },
            mapOf("total" to mine.size))
    }
    get("app/discount_festival") { ok(mapOf("discount_festival" to 0, "festival_mode" to 0, "festival_title" to "")) }
    get("bid/post_list") { r ->
        r.user
        ok(data.bids.entries.filter { data.post(it.value) in shown }.mapIndexed { i, (bid, postId) ->
            postJson(data.post(postId)).filterKeys { it in setOf("id", "page_id", "is_product", "media", "title", "amount_payable", "before_discount") } +
                mapOf("bid_id" to bid, "banner_number" to i + 1)
        })
    }
    post("bid/click_log") { r -> r.user; r.int("bid_id")?.let { data.bidClicks.merge(it, 1, Int::plus) }; ok() }
    get("page/get_follows") { r -> ok(mapOf("page_ids" to r.user.follows.toList())) }
    get("like/get_likes") { r -> ok(mapOf("post_ids" to r.user.likes.toList())) }
    post("logs/seen") { r ->
        r.user
        r.json.getAsJsonObject("page")?.entrySet()?.forEach { (id, n) -> data.pages.find { it.id == id.toInt() }?.let { it.views += n.asInt } }
        r.json.getAsJsonObject("product")?.entrySet()?.forEach { (id, n) -> data.posts.find { it.id == id.toInt() }?.let { it.views += n.asInt } }
        ok()
    }
    // Home tab: HomeFragment and MainFragment
    get("cart/flag") { r ->
        val pageId = r.int("page_id")
        ok(mapOf("has_cart" to r.user.cart.keys.any { pageId == null || data.post(it).pageId == pageId }))
    }
    get("banner/list") { r ->
        r.user
        ok(data.banners.mapIndexed { i, b -> mapOf("id" to i + 1, "position_number" to i + 1, "full_width_image_address" to mediaUrl(b)) })
    }
    get("page_story/list") { r -> val u = r.user; ok(data.stories.filter { r.int("page_id")?.equals(it.pageId) ?: (it.pageId in u.follows) }.map { storyJson(it) }) }
    get("page_story/special_list/{limit}") { r ->
        r.user
        ok(data.stories.filter { it.special }.take(r.int("limit") ?: 10).map { storyJson(it) })
    }
    // a known product category narrows the list (OnlinePageDialogFragment); the feeds send 0, the market tab its own id
    get("post/list") { r ->
        r.user
        // the sellers of one product (ShowPostDialogFragment's gtin list): the posts of that iran_code, each with its page, the time in Persian
        val gtin = r.param("gtin")
        if (gtin != null) return@get paged(shown.filter { createPost.details(it).iranCode == gtin }, r.int("page")) { p ->
            val page = data.page(p.pageId)
            postJson(p) + mapOf("created_at" to persian(p.createdAt, "/"), "is_grabbed" to 0, "ext_url" to "",
                "page" to mapOf("id" to page.id, "name" to page.name, "en_name" to page.enName, "logo_address" to mediaUrl("page${page.id}.png"),
                    "sell_score" to page.sellScore, "shipping_cost" to profile(page).shippingCost))
        }
        val category = r.int("product_caregory_id")?.takeIf { it in posts.categories }
        postList(shown.filter { category == null || posts.inCategory(createPost.details(it).categoryId, category) }, r.int("page"))
    }
    get("recommend/list") { r -> r.user; postList(shown.sortedByDescending { it.likes }, r.int("page")) }
}
