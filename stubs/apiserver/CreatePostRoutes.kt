// Routes of the API server stand-in (see ApiServer.kt) for creating and editing a page's posts: the
// product categories the new-post wizard and pickers list, a new post (multipart, with its media), the
// quick import of a product from an outside shop's link (the products those links name are this
// stand-in's own data; nothing outside is fetched), the edit of a post and its cashback and affiliate
// share, its media and its review (watcher) history, the page's own stories, and the bid banners
// (promotions) of a post, whose budget is taken from the user's wallet balance. Paths and JSON keys
// follow remote/ApiService.kt and the models read.
package apiserver

import com.google.gson.JsonArray
import java.util.WeakHashMap

/** What the edit screens read of a post beside Data's Post. */
class PostDetails(var description: String, var categoryId: Int) {
    var inventory = 1
    var cashBack = 0L
    var shareAmount = 0L
    var minimumCanPay: Int? = null
    var limitPerUser: Int? = null
    var onlyApprovedUser = 0
    var isUsed = 0
    var isFake = 0
    var iranCode: String? = null                // the goods' national (Iran) code: a cart holding them is offered the Kalabarg voucher
    var badgeOptions: String? = null
    var importedFrom: String? = null            // the shop link a quick import came from
}

/** A media file of a post. */
class PostMedia(val id: Int, val postId: Int, val name: String)

/** A reviewer's decision on a post: confirm 1 under review, 2 approved, 3 rejected (R.array.watcherConfirm). */
class WatcherEntry(val id: Int, val postId: Int, val watcher: String, val confirm: Int, val comment: String) {
    val createdAt = stamp()
}

/** What a page's own story carries beside Data's Story: its type (1 none, 2 call, 3 link) and review state. */
class StoryDetails(val type: Int, val action: String, var confirmed: Int)

/** A bid banner of a post; its clicks are Data.bidClicks[id]. */
class Promotion(val id: Int, val postId: Int, val title: String, var bannerNumber: Int, val budget: Long, var perClick: Long) { val createdAt = stamp() }

/** A product an outside shop's link names, as the inquiry answers it. */
class ShopProduct(val title: String, val price: Int, val beforeDiscount: Int?, val images: List<String>, val categoryId: Int)

class CreatePostData {
    /** Product categories in three levels: id -> (name, parent id or 0 for a head); the seeded posts' ones. */
    val categories = linkedMapOf(
        1 to ("Food" to 0), 2 to ("Stationery" to 0), 11 to ("Fruit" to 1), 12 to ("Drinks" to 1), 21 to ("Books" to 2),
        22 to ("Writing" to 2), 111 to ("Apples" to 11), 112 to ("Oranges" to 11), 113 to ("Herbs" to 11), 121 to ("Tea" to 12),
        211 to ("Story books" to 21), 221 to ("Paper" to 22), 222 to ("Pencils" to 22)
    )
    private val seededCategory = mapOf(1 to 111, 2 to 113, 3 to 221, 4 to 222, 5 to 121, 6 to 121, 7 to 112, 8 to 211)
    /** The #tags the seeded posts' descriptions carry after the title (the search and tag pages find posts by these). */
    private val seededTags = mapOf(1 to "#Fruit", 5 to "#Tea", 6 to "#Tea #handmade", 7 to "#Fruit")
    val details = HashMap<Int, PostDetails>()
    val media = ArrayList<PostMedia>()
    val watchers = arrayListOf(WatcherEntry(1, 1, "reviewer1", 2, "Clear photos"), WatcherEntry(2, 4, "reviewer2", 3, "The price is missing"))
    val storyDetails = HashMap<Int, StoryDetails>()
    val promotions = linkedMapOf(1 to Promotion(1, 5, "Tea week", 1, 500000, 5000))
    /** The products the two shops' links name: mode 1 (inquiry at digikala/) and mode 2 (basalam/). */
    val shopA = hashMapOf("https://shop-a.example/product/71" to ShopProduct("Green tea 500 g", 250000, 300000, listOf("a71-1.png", "a71-2.png"), 121))
    val shopB = hashMapOf("https://shop-b.example/product/9" to ShopProduct("Hand-made cup", 120000, null, listOf("b9.png"), 2))
    var nextId = 1000

    fun details(p: Post) = details.getOrPut(p.id) { PostDetails(listOfNotNull(p.title, seededTags[p.id]).joinToString(" "), seededCategory[p.id] ?: 111) }
    fun mediaOf(postId: Int) = media.filter { it.postId == postId }.ifEmpty {
        listOf(PostMedia(postId, postId, "post$postId.png")).also { media.addAll(it) }
    }
}

private val createPostData = WeakHashMap<ApiServer, CreatePostData>()
val ApiServer.createPost: CreatePostData get() = synchronized(createPostData) { createPostData.getOrPut(this) { CreatePostData() } }

private fun ApiServer.ownPost(r: Request, postId: Int?): Post = data.post(postId ?: 0).also { ownPage(r, it.pageId) }

private fun ApiServer.categoryJson(id: Int, name: String) = mapOf("id" to id, "name" to name, "logo_address" to mediaUrl("category$id.png"))

/** The names of the files sent as multipart parts named [name]. */
private fun Request.files(name: String) = Regex("name=\"${Regex.escape(name)}\"; filename=\"([^\"]*)\"").findAll(body).map { it.groupValues[1] }.toList()

/** A new post of the page, with [n] media and its details. */
private fun ApiServer.newPost(page: Page, title: String, price: Long, beforeDiscount: Long?, d: PostDetails, n: Int, names: List<String> = emptyList()): Post {
    val cp = createPost
    val post = Post(maxOf(data.posts.maxOf { it.id }, cp.nextId) + 1, page.id, title, price, beforeDiscount)
    cp.nextId = post.id
    data.posts.add(post)
    cp.details[post.id] = d
    repeat(n) { cp.media.add(PostMedia(++cp.nextId, post.id, names.getOrElse(it) { "post${post.id}-$it.png" })) }
    return post
}

internal fun ApiServer.createPostRoutes() {
    val cp = { createPost }
    // NewPostDialogFragment's wizard and SpinnerDialogFragment's category levels
    get("product_category/head_list/{per_page}") { r ->
        r.user
        val heads = cp().categories.filter { it.value.second == 0 }.map { categoryJson(it.key, it.value.first) }
        paged(heads, r.int("page"), r.int("per_page") ?: 15) { it }
    }
    get("product_category/{product_category_id}/child_list") { r ->
        r.user
        val parent = r.int("product_category_id") ?: 0
        ok(cp().categories.filter { it.value.second == parent }.map { categoryJson(it.key, it.value.first) })
    }
    // A new post: text parts and media[] files; it needs a title, a known category and at least one file
    post("post") { r ->
        val page = ownPage(r, r.int("page_id"))
        val errors = LinkedHashMap<String, List<String>>()
        if (r.param("title").isNullOrBlank()) errors["title"] = listOf("422-1")
        if (r.int("product_category_id") !in cp().categories) errors["product_category_id"] = listOf("400-1")
        val files = r.files("media[]")
        if (files.isEmpty()) errors["media"] = listOf("422-1")
        val price = r.param("amount_payable")?.toLongOrNull()
        if (price == null || price < 10000) errors["amount_payable"] = listOf("400-1")
        if (errors.isNotEmpty()) throw Fail(422, "422-1", errors)
        val d = PostDetails(r.param("description").orEmpty(), r.int("product_category_id")!!).apply {
            inventory = r.int("inventory") ?: 1
            isUsed = r.int("is_used") ?: 0
            isFake = r.int("is_fake") ?: 0
            iranCode = r.param("iran_code")
        }
        ok(mapOf("id" to newPost(page, r.param("title")!!, price!!, r.param("before_discount")?.toLongOrNull(), d, files.size, files).id))
    }
    // Quick import: the shop's product for a link, then the post made from it (once per link and page)
    val inquiry = { shop: () -> Map<String, ShopProduct> ->
        { r: Request ->
            r.user
            val p = shop()[r.param("url")?.trim()] ?: throw Fail(404, MessageCodes.NOT_FOUND)
            // the product's category with those above it, from the head down
            val chain = generateSequence(p.categoryId) { cp().categories[it]!!.second.takeIf { it != 0 } }.toList().reversed()
            fun level(i: Int) = chain.getOrNull(i)
            ok(mapOf(
                "title" to p.title, "description" to p.title, "media" to p.images.map { mediaUrl(it) },
                "amount_payable" to p.price, "before_discount" to p.beforeDiscount, "max_price" to (p.beforeDiscount ?: p.price),
                "min_price" to p.price, "digikala_url" to r.param("url"), "digikala_id" to r.param("url")!!.substringAfterLast('/'),
                "head_id" to level(0), "head_name" to level(0)?.let { cp().categories[it]!!.first },
                "category_id" to level(1), "category_name" to level(1)?.let { cp().categories[it]!!.first },
                "sub_category_id" to level(2), "sub_category_name" to level(2)?.let { cp().categories[it]!!.first }
            ))
        }
    }
    post("digikala/inquiry", inquiry { cp().shopA })
    post("basalam/inquiry", inquiry { cp().shopB })
    val store = { r: Request ->
        val page = ownPage(r, r.int("page_id"))
        val url = r.param("digikala_url").orEmpty()
        val errors = LinkedHashMap<String, List<String>>()
        if (r.int("product_category_id") !in cp().categories) errors["product_category_id"] = listOf("400-1")
        if ((r.int("cash_back") ?: 0) + (r.int("share_amount") ?: 0) > 90) errors["cash_back"] = listOf("Cashback and affiliate share may total 90 at most.")
        if (data.posts.any { it.pageId == page.id && cp().details[it.id]?.importedFrom == url }) errors["digikala_url"] = listOf("400-3")
        if (errors.isNotEmpty()) throw Fail(422, "422-1", errors)
        val d = PostDetails(r.param("description").orEmpty(), r.int("product_category_id")!!).apply {
            inventory = r.int("inventory") ?: 1
            cashBack = r.int("cash_back")?.toLong() ?: 0
            shareAmount = r.int("share_amount")?.toLong() ?: 0
            minimumCanPay = r.int("minimum_can_pay")
            limitPerUser = r.int("limit_per_user")
            onlyApprovedUser = if (r.param("only_approved_user") == "true") 1 else 0
            badgeOptions = r.param("badge_options")
            iranCode = r.param("iran_code")
            importedFrom = url
        }
        val images = (r.json.get("media") as? JsonArray)?.map { it.asString.substringAfterLast('/') }.orEmpty()
        ok(mapOf("id" to newPost(page, r.param("title").orEmpty(), r.param("amount_payable")?.toLongOrNull() ?: 0,
            r.param("before_discount")?.toLongOrNull(), d, images.size, images).id))
    }
    post("digikala/store", store)
    post("basalam/store", store)
    // Editing: what the edit screens start from, the post's fields, and its cashback and affiliate share
    get("post/{post_id}/page/{page_id}/for_update") { r ->
        val post = ownPost(r, r.int("post_id"))
        if (post.pageId != r.int("page_id")) throw Fail(404, MessageCodes.NOT_FOUND)
        val d = cp().details(post)
        ok(mapOf(
            "title" to post.title, "description" to d.description, "product_category_id" to d.categoryId,
            "amount_payable" to post.price, "before_discount" to post.beforeDiscount, "inventory" to d.inventory,
            "cash_back" to d.cashBack, "share_amount" to d.shareAmount, "minimum_can_pay" to d.minimumCanPay,
            "limit_per_user" to d.limitPerUser, "only_approved_user" to d.onlyApprovedUser, "is_used" to d.isUsed,
            "is_fake" to d.isFake, "iran_code" to d.iranCode, "badge_options" to d.badgeOptions
        ))
    }
    route("PUT", "post/{post_id}") { r ->
        val post = ownPost(r, r.int("post_id"))
        val errors = LinkedHashMap<String, List<String>>()
        if (r.param("title").isNullOrBlank()) errors["title"] = listOf("422-1")
        val price = r.param("amount_payable")?.toLongOrNull() ?: post.price
        if (price < 10000) errors["amount_payable"] = listOf("400-1")
        if (errors.isNotEmpty()) throw Fail(422, "422-1", errors)
        val d = cp().details(post)
        post.title = r.param("title")!!
        post.price = price
        post.beforeDiscount = r.param("before_discount")?.toLongOrNull()
        d.description = r.param("description") ?: d.description
        r.int("product_category_id")?.let { d.categoryId = it }
        r.int("inventory")?.let { d.inventory = it }
        d.minimumCanPay = r.int("minimum_can_pay")
        d.limitPerUser = r.int("limit_per_user")
        r.param("only_approved_user")?.let { d.onlyApprovedUser = if (it == "true") 1 else 0 }
        r.param("is_used")?.let { d.isUsed = if (it == "true") 1 else 0 }
        r.param("is_fake")?.let { d.isFake = if (it == "true") 1 else 0 }
        d.badgeOptions = r.param("badge_options")
        ok()
    }
    route("PUT", "post/update_cashback/{post_id}") { r ->
        val d = cp().details(ownPost(r, r.int("post_id")))
        val v = r.int("cash_back") ?: 0
        if (v + d.shareAmount > 90) throw Fail(422, "422-1", mapOf("cash_back" to listOf("Cashback and affiliate share may total 90 at most.")))
        d.cashBack = v.toLong()
        ok()
    }
    route("PUT", "post/update_affiliate/{post_id}") { r ->
        val d = cp().details(ownPost(r, r.int("post_id")))
        val v = r.int("share_amount") ?: 0
        if (v + d.cashBack > 90) throw Fail(422, "422-1", mapOf("share_amount" to listOf("400-1")))
        d.shareAmount = v.toLong()
        ok()
    }
    // MyMediaDialogFragment and its adapter: a post's media; the last one cannot be deleted
    get("post_media/post/{post_id}") { r ->
        val post = ownPost(r, r.int("post_id"))
        ok(cp().mediaOf(post.id).map { mapOf("id" to it.id, "type" to 0, "media_address" to mediaUrl(it.name)) })
    }
    post("post_media") { r ->
        val post = ownPost(r, r.int("post_id"))
        val n = r.files("media[]").size
        if (n == 0) throw Fail(422, "422-1", mapOf("media" to listOf("422-1")))
        cp().mediaOf(post.id)
        repeat(n) { cp().media.add(PostMedia(++cp().nextId, post.id, "post${post.id}-${cp().nextId}.png")) }
        ok()
    }
    route("DELETE", "post_media/{post_id}") { r ->
        val m = cp().media.firstOrNull { it.id == r.int("post_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        ownPost(r, m.postId)
        if (cp().mediaOf(m.postId).size == 1) throw Fail(400, "400-1")
        cp().media.remove(m)
        ok()
    }
    // MyWatcherDialogFragment: the reviewers' decisions on a post, 15 a page
    get("watcher/history/post/{post_id}") { r ->
        val post = ownPost(r, r.int("post_id"))
        paged(cp().watchers.filter { it.postId == post.id }, r.int("page"), 15) {
            mapOf("id" to it.id, "watcher" to it.watcher, "watcher_confirm" to it.confirm, "watcher_comment" to it.comment,
                "created_at" to persian(it.createdAt, "/", TEHRAN)) // shown as sent, "date time", to a Tehran reader
        }
    }
    // The page's own stories: a new one waits for review (is_confirmed 0)
    post("page_story") { r ->
        val page = ownPage(r, r.int("page_id"))
        if (r.files("image_file").isEmpty()) throw Fail(422, "422-1", mapOf("image_file" to listOf("422-1")))
        val type = r.int("story_type") ?: 1
        if (type !in 1..3) throw Fail(422, "422-1", mapOf("story_type" to listOf("400-1")))
        val story = Story(maxOf(data.stories.maxOfOrNull { it.id } ?: 0, cp().nextId) + 1, page.id, false)
        cp().nextId = story.id
        data.stories.add(story)
        cp().storyDetails[story.id] = StoryDetails(type, r.param("story_action").orEmpty(), 0)
        ok()
    }
    get("page_story/admin_list/page/{page_id}") { r ->
        val page = ownPage(r, r.int("page_id"))
        ok(data.stories.filter { it.pageId == page.id }.map {
            val d = cp().storyDetails[it.id] ?: StoryDetails(1, "", 1)
            mapOf("id" to it.id, "image_address" to mediaUrl("story${it.id}.png"), "is_confirmed" to d.confirmed,
                "story_type" to d.type, "story_action" to d.action, "watch_count" to it.watchCount, "confirmed_at" to null)
        })
    }
    route("DELETE", "page_story/{story_id}") { r ->
        val story = data.stories.firstOrNull { it.id == r.int("story_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        ownPage(r, story.pageId)
        data.stories.remove(story)
        ok()
    }
    // Promotions: a new bid banner takes its budget from the wallet; an edit changes place and click price
    val bannerPlaces = 1..4 // the places of R.array.promotion after its "choose" entry
    post("bid") { r ->
        val post = ownPost(r, r.int("post_id"))
        val budget = r.param("budget")?.toLongOrNull() ?: 0
        val perClick = r.param("per_click_budget")?.toLongOrNull() ?: 0
        val errors = LinkedHashMap<String, List<String>>()
        if (r.param("title").isNullOrBlank()) errors["title"] = listOf("422-1")
        if (r.int("banner_number") !in bannerPlaces) errors["banner_number"] = listOf("400-1")
        if (perClick < 3000 || budget < perClick) errors["budget"] = listOf("400-1")
        if (errors.isNotEmpty()) throw Fail(422, "422-1", errors)
        if (r.user.balance < budget) throw Fail(400, "400-5")
        move(Wallet(r.user.id, r.user.id, 1), -budget.toDouble(), "Promotion budget")
        val id = (cp().promotions.keys + data.bids.keys).max() + 1
        cp().promotions[id] = Promotion(id, post.id, r.param("title")!!, r.int("banner_number")!!, budget, perClick)
        data.bids[id] = post.id
        ok()
    }
    route("PUT", "bid") { r ->
        val p = cp().promotions[r.int("bid_id")] ?: throw Fail(404, MessageCodes.NOT_FOUND)
        ownPost(r, p.postId)
        val perClick = r.param("per_click_budget")?.toLongOrNull() ?: 0
        if (r.int("banner_number") !in bannerPlaces || perClick < 3000) throw Fail(422, "422-1")
        p.bannerNumber = r.int("banner_number")!!
        p.perClick = perClick
        ok()
    }
    get("bid/post/{post_id}") { r ->
        val post = ownPost(r, r.int("post_id"))
        paged(cp().promotions.values.filter { it.postId == post.id }, r.int("page"), 15) {
            val clicks = data.bidClicks[it.id] ?: 0
            mapOf("id" to it.id, "title" to it.title, "banner_number" to it.bannerNumber, "budget" to it.budget,
                "per_click_budget" to it.perClick, "budget_remaining" to maxOf(0, it.budget - clicks * it.perClick),
                "click_count" to clicks, "is_canceled" to 0, "created_at" to utc(it.createdAt))
        }
    }
}
