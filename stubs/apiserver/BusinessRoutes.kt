// Routes of the API server stand-in (see ApiServer.kt) for the owner's side of a business page: the page
// as its owner sees and edits it, its admins and their permissions, buttons, discount codes, penalties,
// followers, payment ways, API tokens, the auto-collect store and its budget, and the
// inviter (shareholder) mobile. Paths and JSON keys follow remote/ApiService.kt and the models read.
package apiserver

import java.time.temporal.ChronoUnit
import java.util.WeakHashMap

/** Permission ids and the names pageAdminShow reports (AccessManagementDialogFragment's switch tags). */
val PAGE_PERMISSIONS = listOf("page_edit_profile", "page_add_product", "page_delete_product", "page_edit_product",
    "page_direct_access", "page_add_admin", "page_change_permissions")

/** What a page's owner edits beside its name (ProfileBusinessDialogFragment). */
class PageProfile(var description: String) {
    var color = "2E7D32"
    var freeShippingAfter = FREE_SHIPPING_AFTER
    var shippingCost = SHIPPING_COST
    var logo: String? = null
}

class PageButton(val id: Int, val pageId: Int, var action: Int, var reaction: String, var title: String, var color: String,
    var order: Int, var isPromotion: Int)

class ApiToken(val id: Int, val pageId: Int, val token: String, val url: String)

class Discount(val id: Int, val pageId: Int, val code: String, val percent: Int, val amount: Int, val limit: Int, val days: Int) {
    val createdAt = stamp()                     // a seeded code's is the server's start
}

class Penalty(val id: Int, val pageId: Int, val invoiceId: Int, val invoiceAmount: Int, val percent: Int) {
    val createdAt = stamp()
    var settledAt: String? = null
}

/** An auto-collect store (ConfigurationDialogFragment) and its click budget (StoreDetails/ChargeStore). */
class Store(var xmlUrl: String = "", var budget: Long = 0, var used: Int = 0, var clicks: Int = 0)

/** Payment ways a page can accept, by wallet type id; way 1 (rial) is always on. */
val PAYMENT_WAYS = listOf(1 to "Rial wallet", 2 to "Credit wallet", 3 to "Gift wallet")

/** An ad budget charge or a penalty settlement the rial wallet does not cover (HTTP 400). */
const val LOW_BALANCE = "400-5"
/** A phone that is no user, or the owner himself, can be neither an admin nor the inviter. */
const val NO_SUCH_USER = "400-1"

class BusinessData {
    val profiles = HashMap<Int, PageProfile>()
    /** page id -> user id -> permission ids of the page's admins (the owner holds them all) */
    val admins = HashMap<Int, LinkedHashMap<Int, MutableSet<Int>>>()
    val buttons = arrayListOf(PageButton(1, 1, 2, "https://green.example", "Website", "2E7D32", 1, 0))
    val tokens = ArrayList<ApiToken>()
    val discounts = arrayListOf(Discount(1, 1, "GREEN10", 10, 0, 50000, 30), Discount(2, 1, "FRUIT5", 0, 5000, 0, 10))
    val penalties = arrayListOf(Penalty(1, 1, 41, 200000, 10))
    val stores = HashMap<Int, Store>()
    val paymentWays = HashMap<Int, MutableSet<Int>>()
    val shareholders = HashMap<Int, String>()
    var nextId = 100
}

private val businessData = WeakHashMap<ApiServer, BusinessData>()
val ApiServer.business: BusinessData get() = synchronized(businessData) { businessData.getOrPut(this) { BusinessData() } }

/** The page_permission list auth/check_token sends: all of an owned page's permissions, and an admin's own. */
fun ApiServer.pagePermissions(u: User): List<Map<String, Int>> =
    data.pages.filter { it.ownerId == u.id }.flatMap { p -> PAGE_PERMISSIONS.indices.map { p.id to it + 1 } }
        .plus(business.admins.flatMap { (pageId, a) -> a[u.id].orEmpty().map { pageId to it } })
        .map { (pageId, perm) -> mapOf("page_id" to pageId, "permission_id" to perm) }

internal fun ApiServer.profile(p: Page) = business.profiles.getOrPut(p.id) { PageProfile("${p.name} on the market") }

fun ApiServer.pageShowJson(p: Page): Map<String, Any?> {
    val pr = profile(p)
    return mapOf(
        "id" to p.id, "name" to p.name, "en_name" to p.enName, "logo_address" to (pr.logo ?: mediaUrl("page${p.id}.png")),
        "page_description" to pr.description, "organ_color" to pr.color, "owner_id" to p.ownerId, "blue_tick" to 0,
        "page_category_id" to 1, "page_category_name" to "Food", "product_type" to 1, "province_id" to p.provinceId, "province" to PROVINCES[p.provinceId - 1],
        "follower_count" to data.users.values.count { p.id in it.follows }, "post_count" to data.posts.count { it.pageId == p.id && it.id !in posts.archived },
        "owner_followed_count" to (data.users.values.firstOrNull { it.id == p.ownerId }?.follows?.size ?: 0),
        "is_blocked" to 0, "free_shipping_after" to pr.freeShippingAfter, "shipping_cost" to pr.shippingCost,
        "created_at" to utc(p.createdAt)
    )
}

private fun ApiServer.buttonJson(b: PageButton) = mapOf("id" to b.id, "button_action" to b.action, "reaction" to b.reaction,
    "title" to b.title, "background_color" to b.color, "order" to b.order, "is_promotion" to b.isPromotion, "logo_address" to mediaUrl("button${b.action}.png"))

private fun discountJson(d: Discount) = mapOf("id" to d.id, "discount_code" to d.code, "discount_percent" to d.percent,
    "discount_amount" to d.amount, "percent_limit" to d.limit, "expire_after_days" to d.days,
    "expire_date" to utc(d.createdAt.plus(d.days.toLong(), ChronoUnit.DAYS)).take(10),
    "limit_per_user" to 1, "use_limit_count" to 100, "need_identification" to 0, "for_greater_than" to 0)

internal fun ApiServer.businessRoutes() {
    // MyBusinessProfileDialogFragment
    get("page/show/{page_id}") { r -> r.user; ok(pageShowJson(data.page(r.int("page_id") ?: 0))) }
    get("page/show_by_name/{Page_en_name}") { r ->
        r.user
        ok(pageShowJson(data.pages.firstOrNull { it.enName == r.param("Page_en_name") } ?: throw Fail(404, MessageCodes.NOT_FOUND)))
    }
    get("page/{page_id}/setting") { r -> ownPage(r, r.int("page_id")); ok(mapOf("wage" to 5, "obligation" to OBLIGATION_DAYS, "wage_max_rial" to 1000000)) }
    // MyProfileSettingDialogFragment
    get("watcher/info/page/{page_id}") { r ->
        ownPage(r, r.int("page_id"))
        ok(mapOf("watcher_id" to 7, "watcher_name" to "Page watcher", "watcher_image" to mediaUrl("watcher.png")))
    }
    post("page/delete/{page_id}") { r ->
        val page = ownPage(r, r.int("page_id"))
        if (page.ownerId != r.user.id) throw Fail(403, "403-1") // an admin can't deactivate the page
        page.status = "deleted"
        page.ownerId = null
        ok()
    }
    // ProfileBusinessDialogFragment (multipart, with or without logo_file)
    post("page/update/{page_id}") { r ->
        val page = ownPage(r, r.int("page_id"))
        val pr = profile(page)
        r.param("page_description")?.let { pr.description = it }
        r.param("organ_color")?.takeIf { it.matches(Regex("[0-9a-fA-F]{6}([0-9a-fA-F]{2})?")) }?.let { pr.color = it }
            ?: throw Fail(422, "422-1", mapOf("organ_color" to listOf("422-1")))
        r.param("free_shipping_after")?.toLongOrNull()?.let { pr.freeShippingAfter = it }
        r.param("shipping_cost")?.toLongOrNull()?.let { pr.shippingCost = it }
        r.param("logo_file")?.let { pr.logo = mediaUrl(it) }
        ok(pageShowJson(page))
    }
    // EditMyProfileDialogFragment, InviterMobileAuthenticationDialogFragment
    get("page/shareholder/{page_id}") { r ->
        val page = ownPage(r, r.int("page_id"))
        ok(mapOf("phone" to (business.shareholders[page.id] ?: throw Fail(404, MessageCodes.NOT_FOUND)).toLong()))
    }
    post("page/shareholder") { r ->
        val page = ownPage(r, r.int("page_id"))
        val phone = r.param("shareholder_phone").orEmpty().removePrefix("0")
        if (phone !in data.users || phone == r.user.phone) throw Fail(422, NO_SUCH_USER)
        business.shareholders[page.id] = phone
        ok()
    }
    // BusinessBestPageDialogFragment: the rules a page meets to be listed among the best
    get("page/top_rules/{page_id}") { r ->
        val page = ownPage(r, r.int("page_id"))
        val rules = listOf(
            Triple("Followers", data.users.values.count { page.id in it.follows }, 100),
            Triple("Products", data.posts.count { it.pageId == page.id }, 3)
        )
        ok(rules.map { (t, count, need) -> mapOf("rule_title" to t, "count" to count, "need_count" to need, "passed" to (count >= need), "logo" to mediaUrl("rule.png")) })
    }
    // AdminListDialogFragment, AccessManagementDialogFragment
    get("page/page_admins_list/{page_id}") { r ->
        val page = ownPage(r, r.int("page_id"))
        ok(business.admins[page.id].orEmpty().keys.map { id ->
            val u = data.users.values.first { it.id == id }
            mapOf("user_id" to u.id, "phone" to u.phone, "user_image" to mediaUrl("user${u.id}.png"))
        })
    }
    get("page/page_admin_show") { r ->
        val page = ownPage(r, r.int("page_id"))
        val perms = business.admins[page.id]?.get(r.int("user_id")) ?: throw Fail(404, MessageCodes.NOT_FOUND)
        ok(perms.sorted().map { mapOf("permission_name" to PAGE_PERMISSIONS[it - 1]) })
    }
    post("page/give_access/{page_id}") { r ->
        val page = ownPage(r, r.int("page_id"))
        val u = data.users[r.param("phone")] ?: throw Fail(422, NO_SUCH_USER)
        if (u.id == page.ownerId) throw Fail(422, NO_SUCH_USER)
        val perms = r.json.getAsJsonArray("permissions")?.map { it.asInt }?.filter { it in 1..PAGE_PERMISSIONS.size }.orEmpty()
        if (perms.isEmpty()) throw Fail(422, "422-1", mapOf("permissions" to listOf("422-1")))
        business.admins.getOrPut(page.id) { LinkedHashMap() }[u.id] = perms.toMutableSet()
        ok()
    }
    post("page/remove_access/{page_id}") { r ->
        val page = ownPage(r, r.int("page_id"))
        val u = data.users[r.param("phone")] ?: throw Fail(422, NO_SUCH_USER)
        business.admins[page.id]?.remove(u.id) ?: throw Fail(404, MessageCodes.NOT_FOUND)
        ok()
    }
    // Page buttons (MyButton*, NewButtonPage)
    get("page/{page_id}/button/list") { r ->
        val page = data.page(r.int("page_id") ?: 0)
        r.user
        ok(business.buttons.filter { it.pageId == page.id }.sortedBy { it.order }.map { buttonJson(it) })
    }
    val buttonFrom = { r: Request, b: PageButton ->
        r.int("button_action")?.let { b.action = it }
        r.param("reaction")?.let { b.reaction = it }
        r.param("title")?.let { b.title = it }
        r.param("background_color")?.let { b.color = it }
        r.int("order")?.let { b.order = it }
        r.int("is_promotion")?.let { b.isPromotion = it }
        if (b.title.isBlank() || b.reaction.isBlank()) throw Fail(422, "422-1", mapOf("title" to listOf("422-1")))
    }
    post("page/{page_id}/button") { r ->
        val page = ownPage(r, r.int("page_id"))
        val b = PageButton(business.nextId++, page.id, 1, "", "", "000000", business.buttons.size + 1, 0)
        buttonFrom(r, b)
        business.buttons.add(b)
        ok(buttonJson(b))
    }
    post("page/{page_id}/button/{button_id}/update") { r ->
        val page = ownPage(r, r.int("page_id"))
        buttonFrom(r, business.buttons.firstOrNull { it.pageId == page.id && it.id == r.int("button_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND))
        ok()
    }
    route("DELETE", "page/{page_id}/button/{button_id}") { r ->
        val page = ownPage(r, r.int("page_id"))
        if (!business.buttons.removeIf { it.pageId == page.id && it.id == r.int("button_id") }) throw Fail(404, MessageCodes.NOT_FOUND)
        ok()
    }
    // Discount codes
    get("discount/page/{page_id}/list") { r ->
        val page = ownPage(r, r.int("page_id"))
        paged(business.discounts.filter { it.pageId == page.id }, r.int("page")) { discountJson(it) }
    }
    get("discount/{discount_id}/page/{page_id}/detail") { r ->
        val page = ownPage(r, r.int("page_id"))
        ok(discountJson(business.discounts.firstOrNull { it.pageId == page.id && it.id == r.int("discount_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND)))
    }
    // Penalties: settling one takes its amount from the owner's rial wallet
    get("penalty/page/{page_id}/list") { r ->
        val page = ownPage(r, r.int("page_id"))
        paged(business.penalties.filter { it.pageId == page.id }, r.int("page")) {
            mapOf("id" to it.id, "invoice_id" to it.invoiceId, "invoice_amount" to it.invoiceAmount, "penalty_percent" to it.percent,
                "penalty_amount" to it.invoiceAmount * it.percent / 100, "is_settled" to if (it.settledAt == null) 0 else 1,
                "created_at" to utc(it.createdAt), "settled_at" to it.settledAt)
        }
    }
    post("penalty/settle") { r ->
        val page = ownPage(r, r.int("page_id"))
        val p = business.penalties.firstOrNull { it.pageId == page.id && it.id == r.int("penalty_id") && it.settledAt == null }
            ?: throw Fail(404, MessageCodes.NOT_FOUND)
        val amount = (p.invoiceAmount * p.percent / 100).toLong()
        if (r.user.balance < amount) throw Fail(400, LOW_BALANCE)
        move(Wallet(r.user.id, r.user.id, 1), -amount.toDouble(), "Penalty ${p.id}")
        p.settledAt = utc(stamp())
        ok()
    }
    // MyFollowersListDialogFragment
    get("page/{page_id}/get_page_followers") { r ->
        val page = data.page(r.int("page_id") ?: 0)
        r.user
        paged(data.users.values.filter { page.id in it.follows }, r.int("page")) {
            mapOf("user_name" to (it.username ?: "0" + it.phone), "user_image" to mediaUrl("user${it.id}.png"))
        }
    }
    // FinancialDialogFragment, RequestWalletRuleDialogFragment
    get("page/payment_ways/{page_id}") { r ->
        val page = ownPage(r, r.int("page_id"))
        val on = business.paymentWays.getOrPut(page.id) { mutableSetOf(1) }
        ok(PAYMENT_WAYS.map { (id, title) -> mapOf("id" to id, "title" to title, "is_checked" to (id in on), "logo" to mediaUrl("way$id.png")) })
    }
    route("PUT", "page/payment_ways/update") { r ->
        val page = ownPage(r, r.int("page_id"))
        val ids = r.json.getAsJsonArray("wallet_type_ids")?.map { it.asInt }?.toSet().orEmpty()
        if (1 !in ids || ids.any { id -> PAYMENT_WAYS.none { it.first == id } }) throw Fail(422, "422-1")
        business.paymentWays[page.id] = ids.toMutableSet()
        ok()
    }
    // API tokens (MyTokenList, AddToken)
    get("api_service/api_token/page/{page_id}/list") { r ->
        val page = ownPage(r, r.int("page_id"))
        paged(business.tokens.filter { it.pageId == page.id }, r.int("page")) {
            mapOf("id" to it.id, "token" to it.token, "invoice_notification_url" to it.url)
        }
    }
    post("api_service/api_token") { r ->
        val page = ownPage(r, r.int("page_id"))
        val url = r.param("invoice_notification_url").orEmpty()
        if (!url.matches(Regex("https?://\\S+"))) throw Fail(422, "422-1", mapOf("invoice_notification_url" to listOf("422-1")))
        val id = business.nextId++
        business.tokens.add(ApiToken(id, page.id, "tk" + id + data.login("0").take(20), url))
        ok()
    }
    route("DELETE", "api_service/api_token/{token_id}") { r ->
        val t = business.tokens.firstOrNull { it.id == r.int("token_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        ownPage(r, t.pageId)
        business.tokens.remove(t)
        ok()
    }
    // Auto-collect store: its feed address, and the click budget charged from the rial wallet
    get("autocollectpost/setting/show") { r ->
        val page = ownPage(r, r.int("page_id"))
        val s = business.stores[page.id] ?: throw Fail(404, MessageCodes.NOT_FOUND)
        ok(mapOf("page_id" to page.id, "xml_url" to s.xmlUrl, "is_active" to 1, "last_collect_count" to 0, "last_collect_at" to null))
    }
    post("autocollectpost/setting") { r ->
        val page = ownPage(r, r.int("page_id"))
        val url = r.param("xml_url").orEmpty()
        if (!url.matches(Regex("https?://\\S+"))) throw Fail(422, "422-1", mapOf("xml_url" to listOf("422-1")))
        business.stores.getOrPut(page.id) { Store() }.xmlUrl = url
        ok()
    }
    get("autocollectpost/budget/detail") { r ->
        val s = business.stores.getOrPut(ownPage(r, r.int("page_id")).id) { Store() }
        ok(mapOf("budget_remain" to s.budget, "budget_used" to s.used, "click_count" to s.clicks))
    }
    post("autocollectpost/budget/charge") { r ->
        val page = ownPage(r, r.int("page_id"))
        val amount = r.param("amount")?.toLongOrNull() ?: 0
        if (amount <= 0) throw Fail(422, "422-1", mapOf("amount" to listOf("422-1")))
        if (r.user.balance < amount) throw Fail(400, LOW_BALANCE)
        move(Wallet(r.user.id, r.user.id, 1), -amount.toDouble(), "Store budget")
        business.stores.getOrPut(page.id) { Store() }.budget += amount
        ok()
    }
}

