// Routes of the API server stand-in (see ApiServer.kt) for the side menu and its dialogs: the user's
// pages and page requests (a sent request is a "pending" page of its sender), the pickers' page
// categories, counties and cities, settings, logout and account deletion, and the device test calls.
// Paths and JSON keys follow remote/ApiService.kt and the models its methods return.
package apiserver

/** Page categories the trading-account request picks from (page_category/list). */
val PAGE_CATEGORIES = listOf(1 to "Grocery", 2 to "Books", 3 to "Cafe", 4 to "Clothing")

/** A user may have one page request waiting for review at a time; another is refused with this. */
const val REQUEST_PENDING = "409-1"

private fun ApiServer.pageJson(p: Page) =
    mapOf("id" to p.id, "name" to p.name, "en_name" to p.enName, "logo_address" to mediaUrl("page${p.id}.png"), "status" to p.status)

internal fun ApiServer.menuRoutes() {
    // MenuFragment
    get("user/invited_count") { r -> ok(mapOf("invited_count" to invitedBy(r.user).size)) }
    get("page/user_pages/{limit}") { r ->
        paged(pagesOf(r.user), r.int("page"), r.int("limit") ?: 15) { pageJson(it) }
    }
    // SendRequestTradingAccountDialogFragment (multipart) and its pickers
    post("page_request") { r ->
        val u = r.user
        val name = r.param("name").orEmpty()
        val enName = r.param("en_name").orEmpty()
        val errors = LinkedHashMap<String, List<String>>()
        if (name.isBlank()) errors["name"] = listOf("422-1")
        if (!enName.matches(Regex("[a-z0-9_.]{3,30}"))) errors["en_name"] = listOf("The en name format is invalid.")
        else if (data.pages.any { it.enName == enName }) errors["en_name"] = listOf("The en name has already been taken.")
        if (r.param("logo_file").isNullOrEmpty()) errors["logo_file"] = listOf("The logo file is required.")
        if (PAGE_CATEGORIES.none { it.first == r.int("page_category_id") }) errors["page_category_id"] = listOf("400-1")
        if (errors.isNotEmpty()) throw Fail(422, "422-1", errors)
        if (data.pages.any { it.ownerId == u.id && it.status == "pending" }) throw Fail(409, REQUEST_PENDING)
        val page = Page(data.pages.maxOf { it.id } + 1, name, enName).apply {
            ownerId = u.id
            status = "pending"
            r.int("province_id")?.takeIf { it in 1..PROVINCES.size }?.let { provinceId = it }
        }
        data.pages.add(page)
        ok(pageJson(page))
    }
    get("page_category/list") { r ->
        r.user
        ok(PAGE_CATEGORIES.map { (id, name) -> mapOf("id" to id, "name" to name, "logo_address" to mediaUrl("category$id.png")) })
    }
    get("province_location/province/{province_id}/county/list") { r ->
        r.user
        val p = r.int("province_id") ?: 0
        if (p !in 1..8) throw Fail(404, MessageCodes.NOT_FOUND) // the provinces of assets/province.json
        ok((1..3).map { mapOf("id" to p * 100 + it, "name" to "County $p-$it") })
    }
    get("province_location/province/{province_id}/county/{county_id}/city/list") { r ->
        r.user
        val c = r.int("county_id") ?: 0
        ok((1..3).map { mapOf("id" to c * 100 + it, "name" to "City $c-$it") })
    }
    // SettingDialogFragment: logout ends the session; deleting the account also forgets the user
    get("app/setting") { ok(mapOf("id" to 1, "minicoin_to_charge" to 10, "settlement_minimum" to 100000, "page_make_price" to 0)) }
    get("auth/logout") { r ->
        val u = r.user
        data.tokens.values.removeAll { it === u }
        ok()
    }
    post("user/delete_account") { r ->
        val u = r.user
        data.tokens.values.removeAll { it === u }
        data.users.remove(u.phone)
        data.pages.filter { it.ownerId == u.id }.forEach { it.ownerId = null; it.status = "deleted" }
        ok()
    }
    // DeviceDetailDialogFragment
    post("user/save_fcm") { r -> r.user.fcmToken = r.param("fcm_token"); ok() }
    post("user/test_sms") { r -> r.user; ok() }
    post("user/test_notification") { r -> r.user; ok() }
}
