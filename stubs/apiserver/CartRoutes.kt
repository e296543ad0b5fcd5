// Routes of the API server stand-in (see ApiServer.kt) for the cart, checkout, addresses and orders: a
// page's cart (the user's cart lines of that page; a line's cart_id is its post id), the invoice each
// page's cart makes, its receiver and address, the Kalabarg voucher, the payment ways and paying from the
// wallet, and the buyer's and the seller's orders with their steps (seller confirm, tracking code,
// delivery, satisfaction) and customers. Paths and JSON keys follow remote/ApiService.kt and the models read.
package apiserver

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.WeakHashMap

/** A page's shipping until its owner sets it (page/update): a cart under FREE_SHIPPING_AFTER pays SHIPPING_COST. */
const val FREE_SHIPPING_AFTER = 500000L
const val SHIPPING_COST = 20000L

/** The send_status texts the app compares with (a confirmed order, one sent by post, one delivered). */
const val SEND_PROCESSING = "درحال پردازش"
const val SEND_POSTED = "ارسال به پست"
const val SEND_DELIVERED = "تحویل خریدار شد"

/** The days a page has to send a paid order: page/detail, the cart lines and the page's setting all send this one value. */
const val OBLIGATION_DAYS = 2

class Address(val id: Int, val userId: Int, val cityId: Int, val text: String, val houseNumber: Int?, val unitNumber: Int?, val postalCode: String?)

/**
 * A user's invoice at one page. While open its items are the user's cart lines of that page; paying
 * fixes them and empties those lines, and the seller then confirms or rejects it and sends it. Its times are in UTC.
 */
class Invoice(val id: Int, val userId: Int, val pageId: Int) {
    val items = LinkedHashMap<Int, Int>()       // post id -> count, once paid
    var transferee: String? = null
    var phone: String? = null
    var addressId: Int? = null
    var comment: String? = null
    var paid = false
    var amount = 0L                             // what was paid, shipping included
    var checkoutTime: LocalDateTime? = null
    var deliveryCode: String? = null            // the buyer's code (his QR code), which the seller saves on delivery
    var sellerConfirm = 0
    var sellerConfirmTime: LocalDateTime? = null
    var rejectedBy: Int? = null                 // 1 the seller
    var rejectTime: LocalDateTime? = null
    var trackingCode: String? = null
    var sendMethod: Int? = null
    var shippedDate: LocalDateTime? = null
    var deliveryDate: LocalDateTime? = null
    var satisfaction = 0                        // 1 satisfied, 2 not satisfied
    var satisfyTime: LocalDateTime? = null
}

/** What these routes keep beside Data: addresses, invoices, and Kalabarg vouchers by phone (code sent, credit). */
class CartData {
    val addresses = ArrayList<Address>()
    val invoices = ArrayList<Invoice>()
    val kalabargs = HashMap<String, Pair<String, Long>>()
    val gatewayPayments = HashMap<Int, Long>()  // invoice id -> amount its checkout asked (paid when its gateway page is opened)
    var nextId = 1
}

private val cartData = WeakHashMap<ApiServer, CartData>()
val ApiServer.carts: CartData get() = synchronized(cartData) { cartData.getOrPut(this) { CartData() } }

private fun now(): LocalDateTime = LocalDateTime.now(ZoneOffset.UTC).withNano(0)

/** A time as the app reads it: Gregorian "yyyy-MM-dd HH:mm:ss" in UTC, or with [sep] on the Persian calendar (the app's Roozh) on Tehran's clock. */
private fun greg(t: LocalDateTime?) = t?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
private fun fa(t: LocalDateTime?, sep: String) = t?.let { persian(it.toInstant(ZoneOffset.UTC), sep, TEHRAN) }

/** post_status: 0 not sent, 1 sent by post, 2 delivered. */
private fun postStatus(inv: Invoice) = if (inv.deliveryDate != null) 2 else if (inv.trackingCode != null) 1 else 0

/** The open (unpaid) invoice of the user at the page, made on first need. */
internal fun ApiServer.openInvoice(u: User, pageId: Int): Invoice =
    carts.invoices.firstOrNull { it.userId == u.id && it.pageId == pageId && !it.paid }
        ?: Invoice(carts.nextId++, u.id, pageId).also { carts.invoices.add(it) }

/** The invoice's lines: the cart's while open, the paid ones after. */
private fun ApiServer.lines(inv: Invoice): Map<Int, Int> =
    if (inv.paid) inv.items else data.users.values.first { it.id == inv.userId }.cart.filterKeys { data.post(it).pageId == inv.pageId }

private fun ApiServer.goods(inv: Invoice) = lines(inv).entries.sumOf { (post, n) -> data.post(post).price * n }
/** The invoice's shipping as its page's owner set it: none from the page's free-shipping amount on. */
private fun ApiServer.shipping(inv: Invoice) = profile(data.page(inv.pageId)).let { if (goods(inv) >= it.freeShippingAfter) 0L else it.shippingCost }
internal fun ApiServer.total(inv: Invoice) = goods(inv) + shipping(inv)

/** The least of the post a cart line holds, as its seller set it (none set: 1); cart/add starts a line at it. */
internal fun ApiServer.minimumCanPay(p: Post) = createPost.details(p).minimumCanPay ?: 1

/** The most of the post a buyer may take, as its seller set it (none set: 10); cart/add and change_count refuse more. */
internal fun ApiServer.limitPerUser(p: Post) = createPost.details(p).limitPerUser ?: 10

private fun ApiServer.cartLine(inv: Invoice, postId: Int, count: Int): Map<String, Any?> {
    val p = data.post(postId)
    val page = profile(data.page(p.pageId))
    val added = data.users.values.first { it.id == inv.userId }.cartAdded.getValue(postId) // recorded when the line is added (cart/add)
    return mapOf(
        "id" to postId, "invoice_id" to inv.id, "post_id" to postId, "page_id" to p.pageId, "title" to p.title,
        "amount_payable" to p.price, "before_discount" to p.beforeDiscount, "pay_count" to count, "minimum_can_pay" to minimumCanPay(p),
        "limit_per_user" to limitPerUser(p), "free_shipping_after" to page.freeShippingAfter, "shipping_cost" to page.shippingCost,
        "created_at" to persian(added, "/"), "image_address" to mediaUrl("post$postId.png"), "iran_code" to createPost.details(p).iranCode, "obligation" to OBLIGATION_DAYS
    )
}

private fun ApiServer.addressText(id: Int?) = carts.addresses.firstOrNull { it.id == id }?.text

/** invoice/user_invoices: an open cart or an order still going. */
private fun ApiServer.invoiceListJson(inv: Invoice): Map<String, Any?> {
    val page = data.page(inv.pageId)
    return mapOf(
        "id" to inv.id, "page_id" to page.id, "page_name" to page.name, "page_logo" to mediaUrl("page${page.id}.png"),
        "payment_status" to (if (inv.paid) 3 else 0), "seller_confirm" to inv.sellerConfirm, "seller_confirm_time" to fa(inv.sellerConfirmTime, "/"),
        "post_status" to postStatus(inv), "send_status" to sendStatus(inv),
        "is_reject" to (if (inv.rejectedBy != null) 1 else 0), "rejected_by" to inv.rejectedBy, "send_method" to inv.sendMethod,
        "customer_satisfaction" to inv.satisfaction, "tracking_code" to inv.trackingCode, "delivery_date" to fa(inv.deliveryDate, "/"),
        "checkout_time" to fa(inv.checkoutTime, "/"), "created_at" to fa(inv.checkoutTime ?: now(), "/"),
        "shipping_cost" to shipping(inv),
        "cart" to lines(inv).map { (post, n) ->
            val p = data.post(post)
            mapOf("id" to post, "title" to p.title, "product_image" to mediaUrl("post$post.png"), "pay_count" to n, "amount_payable" to p.price)
        }
    )
}

private fun sendStatus(inv: Invoice) = when {
    inv.deliveryDate != null -> SEND_DELIVERED
    inv.trackingCode != null -> SEND_POSTED
    inv.sellerConfirm == 1 -> SEND_PROCESSING
    else -> null
}

/** order/Data: one order in full, for the buyer's and the seller's details (a post's buyers list takes its steps, PostRoutes.kt). */
internal fun ApiServer.orderJson(inv: Invoice): Map<String, Any?> {
    val page = data.page(inv.pageId)
    val buyer = data.users.values.first { it.id == inv.userId }
    return mapOf(
        "id" to inv.id, "user_id" to buyer.id, "user_phone" to buyer.phone.toLong(), "page_id" to page.id, "page_name" to page.name,
        "page_logo" to mediaUrl("page${page.id}.png"), "transferee" to inv.transferee, "phone" to inv.phone, "address_id" to inv.addressId,
        "address" to addressText(inv.addressId), "customer_comment" to inv.comment, "amount" to inv.amount,
        "shipping_cost" to shipping(inv), "discount_amount" to 0,
        "payment_status" to (if (inv.paid) 3 else 0), "payment_with_wallet" to true, "seller_confirm" to inv.sellerConfirm,
        "seller_confirm_time" to fa(inv.sellerConfirmTime, "-"), "is_reject" to (if (inv.rejectedBy != null) 1 else 0), "rejected_by" to inv.rejectedBy,
        "reject_time" to fa(inv.rejectTime, "-"), "post_status" to postStatus(inv),
        "send_status" to sendStatus(inv), "tracking_code" to inv.trackingCode, "send_method" to inv.sendMethod,
        "shipped_date" to fa(inv.shippedDate, "-"), "save_tracking_code_date" to fa(inv.shippedDate, "-"), "delivery_date" to fa(inv.deliveryDate, "-"),
        "customer_satisfaction" to inv.satisfaction, "customer_satisfy_time" to fa(inv.satisfyTime, "-"),
        "invoice_date" to fa(inv.checkoutTime, "-"), "checkout_time" to greg(inv.checkoutTime),
        "delivery_code" to inv.deliveryCode, "pay_to_seller" to (if (inv.satisfaction == 1) 1 else 0),
        "items" to inv.items.map { (post, n) ->
            val p = data.post(post)
            mapOf("post_id" to post, "page_id" to p.pageId, "title" to p.title, "image_address" to mediaUrl("post$post.png"), "pay_count" to n, "amount_payable" to p.price)
        }
    )
}

/** The orders list filter of status: 0 going, 1 finished, 2 rejected. */
private fun byStatus(status: Int?): (Invoice) -> Boolean = { inv ->
    inv.paid && when (status) {
        0 -> inv.rejectedBy == null && inv.satisfaction == 0
        1 -> inv.rejectedBy == null && inv.satisfaction != 0
        else -> inv.rejectedBy != null
    }
}

/** The seller's filter_id, as MyOrdersManagerDialogFragment's rows number them. */
private fun byFilter(filter: Int?): (Invoice) -> Boolean = { inv ->
    inv.paid && when (filter) {
        0 -> inv.rejectedBy == null && inv.sellerConfirm == 0
        1 -> inv.rejectedBy == null && inv.sellerConfirm == 1 && inv.trackingCode == null && inv.deliveryDate == null
        2 -> inv.trackingCode != null && inv.deliveryDate == null
        3 -> inv.deliveryDate != null && inv.satisfaction == 0
        4 -> inv.satisfaction == 2
        5 -> inv.satisfaction == 1
        else -> inv.rejectedBy != null
    }
}

/** The user's own invoice by the body's invoice_id. */
private fun ApiServer.myInvoice(r: Request): Invoice {
    val u = r.user
    return carts.invoices.firstOrNull { it.id == r.int("invoice_id") && it.userId == u.id } ?: throw Fail(404, MessageCodes.NOT_FOUND)
}

/** An invoice of a page the user may act on (ownPage), by invoice_id and the path's page_id (or the invoice's own page). */
private fun ApiServer.sellerInvoice(r: Request): Invoice {
    val inv = carts.invoices.firstOrNull { it.id == r.int("invoice_id") && it.paid } ?: throw Fail(404, MessageCodes.NOT_FOUND)
    if (ownPage(r, r.int("page_id") ?: inv.pageId).id != inv.pageId) throw Fail(403, "403-1")
    return inv
}

/**
 * What discount [code] takes off [amount] (rials) at the page: one of the page's codes (BusinessRoutes.kt's
 * Discount: a percent up to its limit, or an amount) or one of the user's own (WalletRoutes.kt's UserDiscount).
 * An unknown code fails with 400-2.
 */
private fun ApiServer.discountOff(u: User, code: String, pageId: Int?, amount: Long): Long {
    business.discounts.firstOrNull { it.pageId == pageId && it.code == code }?.let { d ->
        return if (d.percent > 0) (amount * d.percent / 100).let { if (d.limit > 0) minOf(it, d.limit.toLong()) else it } else minOf(d.amount.toLong(), amount)
    }
    wallet.discounts.firstOrNull { it.userId == u.id && it.code == code }?.let { return minOf(it.amount, amount) }
    throw Fail(400, "400-2")
}

/** Pays the open invoice (every way of paying comes here): its cart lines become its items, leave the cart and are recorded as sales. */
internal fun ApiServer.pay(u: User, inv: Invoice, amount: Long) {
    inv.amount = amount
    inv.items.putAll(lines(inv))
    inv.items.keys.forEach { u.cart.remove(it) }
    inv.paid = true
    inv.checkoutTime = now()
    inv.deliveryCode = (100000 + inv.id).toString()
    // the buyer's province is the address's (a city id is province * 10000 + county * 100 + city, MenuRoutes.kt), else his profile's
    val province = carts.addresses.firstOrNull { it.id == inv.addressId }?.let { it.cityId / 10000 } ?: profileOf(u).provinceId
    inv.items.forEach { (post, n) -> posts.sales.add(Sale(post, u.id, inv.id, PROVINCES[province - 1], n, inv.checkoutTime!!)) }
}

/** The Kalabarg [credit] (rials) over the invoice's coded lines (a post with an iran_code) in cart order, each at most its line's value. */
private fun ApiServer.voucherShares(inv: Invoice, credit: Long): Map<Int, Long> {
    var left = credit
    return lines(inv).filterKeys { createPost.details(data.post(it)).iranCode != null }
        .mapValues { (post, n) -> minOf(left, data.post(post).price * n).also { left -= it } }
}

/** What the invoice costs less the request's discount code (none when empty) and Kalabarg voucher (what it assigns to the coded lines). */
private fun ApiServer.amountDue(u: User, inv: Invoice, r: Request): Long {
    var amount = total(inv)
    r.param("discount_code")?.takeIf { it.isNotEmpty() }?.let { amount -= discountOff(u, it, inv.pageId, amount) }
    if (r.param("kalabarg_id") != null) {
        val (code, credit) = carts.kalabargs[u.phone] ?: throw Fail(400, "400-2")
        if (r.param("kalabarg_otp") != code) throw Fail(400, "400-2")
        amount -= minOf(voucherShares(inv, credit).values.sum(), amount)
    }
    return amount
}

internal fun ApiServer.cartRoutes() {
    // OrderMessageBottomSheetDialogFragment: the page's record before its cart
    get("page/detail") { r ->
        r.user
        val page = data.page(r.int("page_id") ?: 0)
        val sold = carts.invoices.filter { it.pageId == page.id && it.paid }
        ok(mapOf(
            "page_name" to page.name, "page_owner_name" to (data.users.values.firstOrNull { it.id == page.ownerId }?.username ?: page.name),
            "post_count" to data.posts.count { it.pageId == page.id }, "sold_count" to sold.size,
            "complete_invoice_count" to sold.count { it.satisfaction != 0 }, "invoice_rejected_count" to sold.count { it.rejectedBy != null },
            "sum_of_amount_complete_invoice" to sold.filter { it.satisfaction != 0 }.sumOf { it.amount }.toString(),
            "obligation" to OBLIGATION_DAYS, "created_at" to persian(page.createdAt, "/")
        ))
    }
    // CartDialogFragment and its CartListPageAdapter
    get("cart/list") { r ->
        val u = r.user
        val pages = u.cart.keys.map { data.post(it).pageId }.distinct().filter { r.int("page_id") == null || it == r.int("page_id") }
        ok(pages.flatMap { pageId ->
            val inv = openInvoice(u, pageId)
            lines(inv).map { (post, n) -> cartLine(inv, post, n) }
        })
    }
    route("DELETE", "cart/{cart_id}") { r ->
        if (r.user.cart.remove(r.int("cart_id")) == null) throw Fail(404, MessageCodes.NOT_FOUND)
        ok()
    }
    route("PUT", "cart/{cart_id}/change_count") { r ->
        val u = r.user
        val id = r.int("cart_id") ?: 0
        if (id !in u.cart) throw Fail(404, MessageCodes.NOT_FOUND)
        val n = r.int("new_count") ?: 0
        if (n < 1 || n > limitPerUser(data.post(id))) throw Fail(400, "400-1")
        u.cart[id] = n
        ok()
    }
    // CartListDialogFragment and its CartListAdapter: open carts and orders still going
    get("invoice/user_invoices") { r ->
        val u = r.user
        u.cart.keys.map { data.post(it).pageId }.distinct().forEach { openInvoice(u, it) }
        val mine = carts.invoices.filter { it.userId == u.id && (if (it.paid) it.rejectedBy == null && it.satisfaction == 0 else lines(it).isNotEmpty()) }
        paged(mine, r.int("page")) { invoiceListJson(it) }
    }
    // Addresses: MyAddressesDialogFragment, NewAddressDialogFragment, AddressSelectDialogFragment
    get("address/list") { r ->
        val u = r.user
        ok(carts.addresses.filter { it.userId == u.id }.map { mapOf("id" to it.id, "address" to it.text) })
    }
    post("address") { r ->
        val u = r.user
        val errors = LinkedHashMap<String, List<String>>()
        if (r.int("city_id") == null) errors["city_id"] = listOf("422-1")
        if (r.param("address").isNullOrBlank()) errors["address"] = listOf("422-1")
        if (errors.isNotEmpty()) throw Fail(422, "422-1", errors)
        val a = Address(carts.nextId++, u.id, r.int("city_id")!!, r.param("address")!!, r.int("house_number"), r.int("unit_number"), r.param("postal_code"))
        carts.addresses.add(a)
        ok(mapOf("id" to a.id))
    }
    route("DELETE", "address/{address_id}") { r ->
        val u = r.user
        if (!carts.addresses.removeIf { it.id == r.int("address_id") && it.userId == u.id }) throw Fail(404, MessageCodes.NOT_FOUND)
        ok()
    }
    // Checkout: the receiver and address, the invoice, the voucher, the payment ways and paying
    post("invoice/confirm") { r ->
        val u = r.user
        val inv = myInvoice(r)
        if (inv.paid || lines(inv).isEmpty()) throw Fail(400, "400-3")
        if (r.param("transferee").isNullOrBlank() || r.param("phone").isNullOrBlank()) throw Fail(422, "422-1")
        if (carts.addresses.none { it.id == r.int("address_id") && it.userId == u.id }) throw Fail(404, MessageCodes.NOT_FOUND)
        inv.transferee = r.param("transferee"); inv.phone = r.param("phone"); inv.addressId = r.int("address_id"); inv.comment = r.param("customer_comment")
        ok(mapOf("id" to inv.id, "page_id" to inv.pageId, "transferee" to inv.transferee, "phone" to inv.phone, "address" to addressText(inv.addressId)))
    }
    get("invoice/page/{page_id}") { r ->
        val u = r.user
        val inv = carts.invoices.firstOrNull { it.userId == u.id && it.pageId == r.int("page_id") && !it.paid && it.addressId != null }
            ?: throw Fail(404, MessageCodes.NOT_FOUND)
        ok(mapOf("id" to inv.id, "page_id" to inv.pageId, "transferee" to inv.transferee, "phone" to inv.phone,
            "address" to addressText(inv.addressId), "items" to lines(inv).map { (post, n) -> cartLine(inv, post, n) }))
    }
    post("kalabarg/inquiry") { r ->
        val u = r.user
        val inv = myInvoice(r)
        val (code, credit) = carts.kalabargs[u.phone] ?: return@post ok(mapOf("credit_amount" to 0, "kalabarg_id" to null, "assigned_credits" to emptyList<Any>()))
        if (r.param("otp") != code) throw Fail(400, "400-2")
        val shares = voucherShares(inv, credit)
        // in the user's shown unit (price_mode 0 rials, else toman), as the voucher screens show it and take it off the shown amount
        val unit = if (profileOf(u).priceMode == 0) 1 else 10
        ok(mapOf("credit_amount" to shares.values.sum() / unit, "kalabarg_id" to u.id,
            "assigned_credits" to shares.map { (post, c) -> mapOf("assigedCredit" to c / unit, "commodityName" to data.post(post).title, "quantity" to lines(inv)[post]) }))
    }
    // SelectPaymentMethodDialogFragment's discount code, on the invoice's amount (sent in rials)
    post("discount/inquiry") { r ->
        val u = r.user
        val amount = r.param("invoice_amount")?.toLongOrNull() ?: throw Fail(422, "422-1")
        val code = r.param("discount_code").orEmpty()
        val off = discountOff(u, code, r.int("page_id"), amount)
        ok(mapOf("before_discount" to amount.toString(), "after_discount" to amount - off, "discount" to off,
            "is_percent" to business.discounts.any { it.pageId == r.int("page_id") && it.code == code && it.percent > 0 }))
    }
    get("wallet/payment_ways") { r ->
        val u = r.user
        ok(mapOf(
            "ipg" to listOf(mapOf("id" to 1, "title" to "Bank gateway", "enable_logo" to mediaUrl("ipg1.png"), "disable_logo" to mediaUrl("ipg1.png"), "is_enable" to true)),
            "wallet" to listOf(mapOf("id" to u.id, "title" to "Wallet", "type" to "wallet", "enable_logo" to mediaUrl("wallet.png"),
                "disable_logo" to mediaUrl("wallet.png"), "is_enable" to true, "usable_balance" to u.balance))
        ))
    }
    post("wallet/pay_invoice") { r ->
        val u = r.user
        val inv = myInvoice(r)
        if (inv.paid || inv.addressId == null || lines(inv).isEmpty()) throw Fail(400, "400-3")
        val amount = amountDue(u, inv, r)
        if (r.int("wallet_id") != u.id) throw Fail(404, MessageCodes.NOT_FOUND)
        if (u.balance < amount) throw Fail(400, "400-5")
        move(Wallet(u.id, u.id, 1), -amount.toDouble(), "Invoice ${inv.id}")
        pay(u, inv, amount)
        ok()
    }
    // Paying through a bank gateway: the reply is the address of the gateway's page on this server;
    // opening that page pays the invoice, as the bank's page would
    get("cart/page/{page_id}/checkout") { r ->
        val u = r.user
        val inv = carts.invoices.firstOrNull { it.userId == u.id && it.pageId == r.int("page_id") && !it.paid && it.addressId != null }
            ?: throw Fail(404, MessageCodes.NOT_FOUND)
        carts.gatewayPayments[inv.id] = amountDue(u, inv, r)
        ok(mapOf("payment_url" to url + "ipg/" + r.param("ipg") + "/" + inv.id))
    }
    get("ipg/{ipg}/{invoice_id}") { r ->
        val inv = carts.invoices.firstOrNull { it.id == r.int("invoice_id") && !it.paid } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        pay(data.users.values.first { it.id == inv.userId }, inv, carts.gatewayPayments.remove(inv.id) ?: throw Fail(404, MessageCodes.NOT_FOUND))
        Reply(200, "paid".toByteArray(), "text/plain")
    }
    // The buyer's orders (MyActiveOrders/MyHistoryOrders/MyRejectOrders; DetailsMyBuy with invoice_id)
    get("order/customer_orders") { r ->
        val u = r.user
        r.int("invoice_id")?.let { id ->
            return@get ok(orderJson(carts.invoices.firstOrNull { it.id == id && it.userId == u.id && it.paid } ?: throw Fail(404, MessageCodes.NOT_FOUND)))
        }
        paged(carts.invoices.filter { it.userId == u.id }.filter(byStatus(r.int("status"))), r.int("page")) { inv ->
            val page = data.page(inv.pageId)
            mapOf("invoice_id" to inv.id, "page_id" to page.id, "page_name" to page.name, "logo_address" to mediaUrl("page${page.id}.png"),
                "amount" to inv.amount, "total_product" to inv.items.values.sum())
        }
    }
    // The buyer's verdict on a delivered order, once: 1 satisfied, 2 not satisfied
    for ((path, verdict) in listOf("order/customer_satisfy" to 1, "order/customer_not_satisfy" to 2)) post(path) { r ->
        val inv = myInvoice(r)
        if (inv.deliveryDate == null || inv.satisfaction != 0) throw Fail(400, "400-1")
        inv.satisfaction = verdict
        inv.satisfyTime = now()
        ok()
    }
    post("page/{page_id}/order/self_deliver") { r ->
        val inv = myInvoice(r)
        if (inv.pageId != r.int("page_id") || inv.sellerConfirm != 1 || inv.deliveryDate != null) throw Fail(400, "400-1")
        inv.deliveryDate = now()
        ok()
    }
    // The seller's orders: by status, by the manager's filter, by customer, or one with invoice_id
    get("page/{page_id}/order/seller_orders") { r ->
        val page = ownPage(r, r.int("page_id"))
        val orders = carts.invoices.filter { it.pageId == page.id && it.paid }
        r.int("invoice_id")?.let { id -> return@get ok(orderJson(orders.firstOrNull { it.id == id } ?: throw Fail(404, MessageCodes.NOT_FOUND))) }
        val picked = when {
            r.int("user_id") != null -> orders.filter { it.userId == r.int("user_id") }
            r.int("filter_id") != null -> orders.filter(byFilter(r.int("filter_id")))
            else -> orders.filter(byStatus(r.int("status")))
        }
        paged(picked, r.int("page")) { inv ->
            val buyer = data.users.values.first { it.id == inv.userId }
            mapOf("invoice_id" to inv.id, "total_product" to inv.items.values.sum(), "amount" to inv.amount,
                "user_name" to (buyer.username ?: buyer.phone), "logo_address" to mediaUrl("user${buyer.id}.png"))
        }
    }
    post("order/seller_confirm") { r ->
        val inv = sellerInvoice(r)
        if (inv.sellerConfirm != 0 || inv.rejectedBy != null) throw Fail(400, "400-1")
        inv.sellerConfirm = 1
        inv.sellerConfirmTime = now()
        ok()
    }
    // The seller turns the order down before sending it: his step reads cancelled (2), the order's sales go,
    // and the buyer gets his money back in his wallet (a logged move) and in his refunds list
    post("order/reject_invoice_by_seller") { r ->
        val inv = sellerInvoice(r)
        if (inv.rejectedBy != null || inv.trackingCode != null || inv.deliveryDate != null) throw Fail(400, "400-1")
        inv.rejectedBy = 1
        inv.rejectTime = now()
        inv.sellerConfirm = 2
        inv.sellerConfirmTime = inv.rejectTime
        posts.sales.removeAll { it.userId == inv.userId && it.invoiceId == inv.id }
        move(Wallet(inv.userId, inv.userId, 1), inv.amount.toDouble(), "Invoice ${inv.id} turned down")
        wallet.refunds.add(Refund(inv.userId, inv.id, inv.amount))
        ok()
    }
    post("page/{page_id}/order/save_tracking_code") { r ->
        val inv = sellerInvoice(r)
        if (r.param("tracking_code").isNullOrBlank()) throw Fail(422, "422-1")
        if (inv.sellerConfirm != 1 || inv.rejectedBy != null || inv.deliveryDate != null) throw Fail(400, "400-1")
        inv.trackingCode = r.param("tracking_code")
        inv.sendMethod = r.int("method")
        inv.shippedDate = now()
        ok()
    }
    // Delivered in person: the seller saves the code the buyer shows (his QR code)
    post("page/{page_id}/order/save_delivery_code") { r ->
        val inv = sellerInvoice(r)
        if (inv.sellerConfirm != 1 || inv.rejectedBy != null || inv.deliveryDate != null) throw Fail(400, "400-1")
        if (r.param("delivery_code") != inv.deliveryCode) throw Fail(400, "400-2")
        inv.sendMethod = 3   // in person: the order's steps skip tracking for this method
        inv.trackingCode = inv.deliveryCode   // kept as the sale's "Parcel receipt code", as the seller's screen shows it after saving
        inv.deliveryDate = now()
        ok()
    }
    get("page/{page_id}/order/seller_customers_list") { r ->
        val page = ownPage(r, r.int("page_id"))
        val byUser = carts.invoices.filter { it.pageId == page.id && it.paid && it.rejectedBy == null }.groupBy { it.userId }
        paged(byUser.entries.toList(), r.int("page")) { (userId, invs) ->
            val buyer = data.users.values.first { it.id == userId }
            mapOf("user_id" to userId, "username" to (buyer.username ?: buyer.phone), "user_image" to mediaUrl("user$userId.png"), "total_sell" to invs.sumOf { it.amount })
        }
    }
}
