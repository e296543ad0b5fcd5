// Routes of the API server stand-in (see ApiServer.kt) for wallets and mini-coin: the user's wallets
// (the rial wallet, id = user id, holds User.balance; every user has a mini-coin wallet too, and others
// are made by wallet/create), their logs, charging through a gateway page on this server or a charge
// code, sim-card top-ups, transfers to a wallet code (the wallet id), settlements to the user's bank
// account (bank_account/list, in BankRoutes.kt), mini-coin bought with rial or turned into a discount code, the user's
// discount codes and the mini-coin leaderboard. Every move of a balance writes a log line.
// Paths and JSON keys follow remote/ApiService.kt and the models its methods return.
package apiserver

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.WeakHashMap

/** Wallet types wallet/wallet_type_list offers: id, title, bitrate (rials for one unit of the balance). */
val WALLET_TYPES = listOf(Triple(1, "Rial wallet", 1.0), Triple(2, "Credit wallet", 1.0), Triple(3, "Mini-coin", 1000.0))

/** Mini-coins turn into a discount code at this rate (rials a coin); at least MIN_COINS at a time. */
const val COIN_RATE = 1000L
const val COIN_PERCENT = 10
const val MIN_COINS = 10
/** The days a code made from mini-coins can be used, from its making. */
const val USER_DISCOUNT_DAYS = 30L

/** Settlements: the least amount paid out and the wage taken from each. */
const val SETTLEMENT_MINIMUM = 100000L
const val SETTLEMENT_WAGE = 5000L

/** Log lines of sim-card top-ups carry this transfer_type (ChargeSimCartDetailsDialogFragment lists them). */
const val SIM_CHARGE_TRANSFER = 32

class Wallet(val id: Int, val ownerId: Int, val typeId: Int) {
    var balance = 0.0                            // unused for the rial wallet, whose balance is User.balance
}

class WalletLog(val id: Int, val walletId: Int, val amount: Double, val mode: Int, val description: String,
                val newBalance: Double, val transferType: Int, val logDate: String = persian(stamp(), "-", TEHRAN))

class Settlement(val userId: Int, val amount: Long, val iban: String) {
    var status = 0
    val createdAt = stamp()
}

/** Money paid back to a user for an invoice. */
class Refund(val userId: Int, val invoiceId: Int, val amount: Long) {
    val createdAt = stamp()
}

/** A discount code a user got for mini-coins (a page's own codes are BusinessRoutes.kt's Discount), good for USER_DISCOUNT_DAYS. */
class UserDiscount(val userId: Int, val code: String, val amount: Long) {
    val createdAt = stamp()
    val expires: Instant get() = createdAt.plus(USER_DISCOUNT_DAYS, ChronoUnit.DAYS)
}

/** What these routes keep beside Data. */
class WalletData {
    val wallets = ArrayList<Wallet>()
    val logs = ArrayList<WalletLog>()
    val chargeCodes = HashMap<String, Long>()          // a charge card's code -> rials, until used
    val gatewayPayments = HashMap<Int, Pair<Int, Long>>() // payment id -> wallet id, amount (paid when its page is opened)
    val settlements = ArrayList<Settlement>()
    val discounts = ArrayList<UserDiscount>()
    val refunds = ArrayList<Refund>()
    val simCharges = listOf(Triple(1, "Top-up 10,000", 10L), Triple(2, "Top-up 20,000", 20L))  // id, name, price in mini-coins
}

private val walletData = WeakHashMap<ApiServer, WalletData>()
val ApiServer.wallet: WalletData get() = synchronized(walletData) { walletData.getOrPut(this) { WalletData() } }

/** The user's wallets: the rial and mini-coin wallets every user has, then those made by wallet/create. */
fun ApiServer.walletsOf(u: User): List<Wallet> {
    if (wallet.wallets.none { it.ownerId == u.id && it.typeId == 3 }) wallet.wallets.add(Wallet(10000 + u.id * 10 + 3, u.id, 3))
    return listOf(Wallet(u.id, u.id, 1)) + wallet.wallets.filter { it.ownerId == u.id }
}

fun ApiServer.balanceOf(w: Wallet): Double =
    if (w.typeId == 1) data.users.values.first { it.id == w.ownerId }.balance.toDouble() else wallet.wallets.first { it.id == w.id }.balance

/** Moves [delta] into (or out of) wallet [w] and logs it. */
fun ApiServer.move(w: Wallet, delta: Double, description: String, transferType: Int = 0) {
    if (w.typeId == 1) data.users.values.first { it.id == w.ownerId }.balance += delta.toLong()
    else wallet.wallets.first { it.id == w.id }.balance += delta
    wallet.logs.add(WalletLog(wallet.logs.size + 1, w.id, Math.abs(delta), if (delta >= 0) 1 else 0, description, balanceOf(w), transferType))
}

/** Any user's wallet by its id (the rial wallet's id is its owner's id). */
fun ApiServer.walletById(id: String?): Wallet? = wallet.wallets.firstOrNull { it.id.toString() == id }
    ?: data.users.values.firstOrNull { it.id.toString() == id }?.let { Wallet(it.id, it.id, 1) }

private fun ApiServer.walletJson(w: Wallet): Map<String, Any?> {
    val type = WALLET_TYPES.first { it.first == w.typeId }
    val balance = balanceOf(w).let { if (w.typeId == 3) it.toString() else it.toLong().toString() }
    return mapOf("id" to w.id, "title" to type.second, "wallet_name" to type.second, "type_id" to w.typeId, "balance" to balance,
        "usable_balance" to balance, "bitrate" to type.third, "enable_logo" to mediaUrl("wallet${w.typeId}.png"), "disable_logo" to mediaUrl("wallet${w.typeId}.png"))
}

private fun ApiServer.myWallet(r: Request, id: Int?): Wallet =
    walletsOf(r.user).firstOrNull { it.id == id } ?: throw Fail(404, MessageCodes.NOT_FOUND)

private fun ApiServer.myWalletOfType(u: User, typeId: Int): Wallet =
    walletsOf(u).firstOrNull { it.typeId == typeId } ?: throw Fail(404, MessageCodes.NOT_FOUND)

internal fun ApiServer.walletRoutes() {
    get("wallet/list") { r ->
        val type = r.int("type")
        ok(walletsOf(r.user).filter { type == null || it.typeId == type }.map { walletJson(it) })
    }
    get("wallet/wallet_type_list") { r ->
        r.user
        ok(WALLET_TYPES.map { (id, title, bitrate) ->
            mapOf("id" to id, "title" to title, "en_title" to title, "bitrate" to bitrate,
                "enable_logo" to mediaUrl("wallet$id.png"), "disable_logo" to mediaUrl("wallet$id.png"))
        })
    }
    post("wallet/create") { r ->
        val u = r.user
        val type = r.int("type_id")
        if (WALLET_TYPES.none { it.first == type }) throw Fail(422, "400-1")
        if (walletsOf(u).none { it.typeId == type }) wallet.wallets.add(Wallet(10000 + u.id * 10 + type!!, u.id, type))
        ok()
    }
    get("wallet/{wallet_id}/logs/list") { r ->
        val w = myWallet(r, r.int("wallet_id"))
        val type = r.int("transfer_type")
        paged(wallet.logs.filter { it.walletId == w.id && (type == null || it.transferType == type) }.reversed(), r.int("page"), 15) {
            mapOf("id" to it.id, "amount" to (if (w.typeId == 3) it.amount.toString() else it.amount.toLong().toString()), "mode" to it.mode,
                "description" to it.description, "information" to it.description, "log_date" to it.logDate,
                "new_balance" to (if (w.typeId == 3) it.newBalance.toString() else it.newBalance.toLong().toString()))
        }
    }
    get("wallet/vandar_refund") { r ->
        val u = r.user
        paged(wallet.refunds.filter { it.userId == u.id }, r.int("page"), 15) {
            mapOf("id" to it.invoiceId, "invoice_id" to it.invoiceId, "amount" to it.amount, "description" to "Refund", "created_at" to utc(it.createdAt))
        }
    }
    // Charging through the gateway: the reply is the address of a payment page on this server;
    // opening that page pays the amount into the wallet, as the bank's page would
    post("wallet/charge_wallet") { r ->
        val w = myWallet(r, r.int("wallet_id"))
        val amount = r.param("amount")?.toLongOrNull() ?: 0
        if (amount <= 0) throw Fail(422, "400-1")
        val id = wallet.gatewayPayments.size + 1
        wallet.gatewayPayments[id] = w.id to amount
        ok(mapOf("payment_url" to url + "gateway/pay/$id"))
    }
    get("gateway/pay/{id}") { r ->
        val (walletId, amount) = wallet.gatewayPayments.remove(r.int("id")) ?: throw Fail(404, MessageCodes.NOT_FOUND)
        move(walletById(walletId.toString())!!, amount.toDouble(), "Charge through the gateway")
        Reply(200, "paid".toByteArray(), "text/plain")
    }
    post("wallet/charge_card/use") { r ->
        val u = r.user
        val amount = wallet.chargeCodes.remove(r.param("debit_code")) ?: throw Fail(400, "400-2")
        move(myWalletOfType(u, 1), amount.toDouble(), "Charge code")
        ok()
    }
    get("sim_card_charge/list") { r ->
        r.user
        ok(wallet.simCharges.map { (id, name, price) ->
            mapOf("id" to id, "name" to name, "description" to "$price mini-coins", "image_address" to mediaUrl("sim$id.png"), "amount" to price * COIN_RATE)
        })
    }
    post("sim_card_charge/buy") { r ->
        val u = r.user
        val charge = wallet.simCharges.firstOrNull { it.first == r.int("charge_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        val w = myWalletOfType(u, r.int("wallet_type_id") ?: 3)
        if (balanceOf(w) < charge.third) throw Fail(400, "400-5")
        move(w, -charge.third.toDouble(), charge.second, SIM_CHARGE_TRANSFER)
        ok()
    }
    // Mini-coin bought with rial from the rial wallet, at the mini-coin wallet's bitrate
    post("wallet/mini_coin/buy") { r ->
        val u = r.user
        val coins = r.param("value")?.toDoubleOrNull() ?: 0.0
        if (coins <= 0) throw Fail(422, "400-1")
        val rial = myWalletOfType(u, 1)
        val coin = myWalletOfType(u, 3)
        if (balanceOf(rial) < coins * COIN_RATE) throw Fail(400, "400-5")
        move(rial, -coins * COIN_RATE, "Mini-coin bought")
        move(coin, coins, "Mini-coin bought")
        ok()
    }
    get("wallet/mini_coin/convert_discount_rate") { r -> r.user; ok(mapOf("change_rate" to COIN_RATE, "percent" to COIN_PERCENT)) }
    post("wallet/mini_coin/convert_to_discount") { r ->
        val u = r.user
        val coins = r.int("value") ?: 0
        if (coins < MIN_COINS) throw Fail(422, "422-1", mapOf("value" to listOf("At least $MIN_COINS mini-coins are converted at a time.")))
        val coin = myWalletOfType(u, 3)
        if (balanceOf(coin) < coins) throw Fail(400, "400-5")
        move(coin, -coins.toDouble(), "Converted to a discount code")
        val d = UserDiscount(u.id, "MC${u.id}-${wallet.discounts.size + 1}", coins * COIN_RATE)
        wallet.discounts.add(d)
        ok(mapOf("discount_code" to d.code, "usable_balance" to balanceOf(coin), "balance" to balanceOf(coin), "expire_date" to persian(d.expires, "/").take(10)))
    }
    get("discount/user_list") { r ->
        val u = r.user
        paged(wallet.discounts.filter { it.userId == u.id }.reversed(), r.int("page"), 15) {
            mapOf("discount_code" to it.code, "reusable" to 0, "discount_percent" to 0, "discount_amount" to it.amount, "remaining" to 1,
                "percent_limit" to 0, "expire_after_days" to USER_DISCOUNT_DAYS, "expire_date" to utc(it.expires).take(10), "created_at" to it.createdAt.toString())
        }
    }
    // Mini-coin leaderboard: users by their mini-coin balance
    get("user/leader_board") { r ->
        r.user
        val board = data.users.values.sortedByDescending { u -> walletsOf(u).firstOrNull { it.typeId == 3 }?.let { balanceOf(it) } ?: 0.0 }
        paged(board, r.int("page"), PAGE_SIZE) { u ->
            mapOf("username" to (u.username ?: u.phone), "user_image" to mediaUrl("user${u.id}.png"),
                "level" to (walletsOf(u).firstOrNull { it.typeId == 3 }?.let { balanceOf(it).toInt() } ?: 0))
        }
    }
    // QR pay: the code is the destination wallet's id; the payer pays from his own wallet of the same type
    get("wallet/destination_wallet_info/{wallet_id}") { r ->
        val u = r.user
        val dest = walletById(r.param("wallet_id")) ?: throw Fail(404, MessageCodes.NOT_FOUND)
        val owner = data.users.values.first { it.id == dest.ownerId }
        val type = WALLET_TYPES.first { it.first == dest.typeId }.second
        ok(mapOf("id" to dest.id, "wallet_type" to type, "default_amount" to "0.00", "wallet_name" to (owner.username ?: owner.phone),
            "self_wallet_id" to walletsOf(u).firstOrNull { it.typeId == dest.typeId }?.id, "type_id" to dest.typeId))
    }
    post("wallet/transfer") { r ->
        val u = r.user
        val source = myWallet(r, r.int("source_wallet_id"))
        val dest = walletById(r.param("destination_wallet_id")) ?: throw Fail(404, MessageCodes.NOT_FOUND)
        val amount = r.param("amount")?.toDoubleOrNull() ?: 0.0
        if (amount <= 0 || dest.typeId != source.typeId || dest.id == source.id) throw Fail(422, "400-1")
        if (balanceOf(source) < amount) throw Fail(424, "400-5")
        val note = r.param("description").orEmpty().ifEmpty { "Transfer" }
        move(source, -amount, note)
        move(dest, amount, note)
        val owner = data.users.values.first { it.id == dest.ownerId }
        ok(mapOf("id" to wallet.logs.size, "wallet_type" to WALLET_TYPES.first { it.first == dest.typeId }.second,
            "default_amount" to amount.toString(), "wallet_name" to (owner.username ?: owner.phone), "self_wallet_id" to source.id, "type_id" to dest.typeId))
    }
    // Settlements: paid out of the rial wallet to the user's bank account
    get("settlement/minimum_amount") { r -> r.user; ok(mapOf("settlement_minimum" to SETTLEMENT_MINIMUM, "settlement_wage" to SETTLEMENT_WAGE)) }
    get("settlement/list") { r ->
        val u = r.user
        paged(wallet.settlements.filter { it.userId == u.id }.reversed(), r.int("page"), 15) {
            mapOf("amount" to it.amount, "iban" to it.iban, "status" to it.status, "status_title" to "Pending")
        }
    }
    post("settlement") { r ->
        val u = r.user
        val amount = r.param("amount")?.toLongOrNull() ?: 0
        if (amount < SETTLEMENT_MINIMUM) throw Fail(422, "400-1")
        val rial = myWalletOfType(u, 1)
        if (balanceOf(rial) < amount + SETTLEMENT_WAGE) throw Fail(400, "400-5")
        val iban = bank.accounts[u.id]?.firstOrNull()?.get("sheba_number") as String? ?: throw Fail(404, MessageCodes.NOT_FOUND)
        move(rial, -(amount + SETTLEMENT_WAGE).toDouble(), "Settlement")
        val s = Settlement(u.id, amount, iban)
        wallet.settlements.add(s)
        ok(mapOf("amount" to s.amount, "iban" to s.iban, "status" to s.status, "status_title" to "Pending"))
    }
}
