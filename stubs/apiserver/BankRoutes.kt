// Routes of the API server stand-in (see ApiServer.kt) for the bank account (Melal) request and its sheba,
// the credit inquiry with the bank's one-time code, credit contracts and their direct debit, and the
// pensioners' (Shoma) purchases on credit, their installments and the stores that accept the credit.
// Paths and JSON keys follow remote/ApiService.kt and the models read.
package apiserver

import java.math.BigInteger
import java.security.SecureRandom
import java.time.LocalDate
import java.util.WeakHashMap

/** A credit inquiry: the code the bank sent for it, and whether the user confirmed it. */
class Inquiry(val id: Int, val userId: Int, val code: String) {
    var confirmed = false
    val createdAt: LocalDate = LocalDate.now()
}

class Contract(val id: Int, val title: String, val amount: Long, val withdrawDaily: Long, val days: Int, val scoreNeed: Int)

/** A direct debit sent to the bank's page; the app reads it back with the token of the bank's return link. */
class Debit(val token: String, val userId: Int, val contract: Contract, val createdAt: LocalDate = LocalDate.now())

/** A pensioner's purchase on credit, paid in [installments] monthly parts of which [paid] are paid. */
class Purchase(val id: Int, val store: String, val branch: String, val amount: Long, val creditAmount: Long,
               val installments: Int, val paid: Int, val createdAt: String = "2024-03-10T11:20:05.000000Z")

class ShomaBranch(val id: Int, val name: String, val city: String, val address: String)
class ShomaStore(val id: Int, val name: String, val branches: List<ShomaBranch>)

/** What these routes keep beside Data and TabData (whose pensioners say who has Shoma credit). */
class BankData {
    val melal = HashMap<Int, Int>()                              // user id -> Melal status: 0 none, 3 requested, 2 account open
    val accounts = HashMap<Int, MutableList<Map<String, Any?>>>() // user id -> confirmed bank accounts (CardData)
    val scores = HashMap<Int, Int>()                              // user id -> the score the bank reports (650 if unset)
    val inquiries = ArrayList<Inquiry>()
    val contracts = arrayListOf(
        Contract(1, "Silver credit", 50_000_000, 500_000, 100, 500), Contract(2, "Gold credit", 200_000_000, 2_000_000, 100, 800)
    )
    val debits = ArrayList<Debit>()
    val purchases = HashMap<String, MutableList<Purchase>>()      // pensioner's phone -> purchases on credit
    val stores = arrayListOf(
        ShomaStore(1, "Family Market", listOf(ShomaBranch(1, "Central", "Tehran", "12 Enghelab St."), ShomaBranch(2, "North", "Tehran", "3 Pasdaran St."))),
        ShomaStore(2, "Home Appliances", listOf(ShomaBranch(3, "Main", "Isfahan", "40 Chaharbagh St.")))
    )
    val random = SecureRandom()

    fun score(userId: Int) = scores[userId] ?: 650
    fun confirmed(userId: Int) = inquiries.lastOrNull { it.userId == userId && it.confirmed }
}

private val bankData = WeakHashMap<ApiServer, BankData>()
val ApiServer.bank: BankData get() = synchronized(bankData) { bankData.getOrPut(this) { BankData() } }

private const val INVALID = "400-1"      // a sheba that fails its check, a contract above the user's score
private const val WRONG_CODE = "400-2"   // a credit inquiry code other than the one the bank sent
private const val STORES_PAGE = 15       // the store and branch lists ask for the next page after a full one of 15

/** An Iranian sheba (IBAN): "IR", two check digits and 22 digits, whose ISO 7064 remainder is 1. */
private fun shebaValid(sheba: String): Boolean {
    if (!sheba.matches(Regex("IR\\d{24}"))) return false
    val digits = (sheba.substring(4) + sheba.substring(0, 4)).map { if (it.isLetter()) (it - 'A' + 10).toString() else it.toString() }.joinToString("")
    return BigInteger(digits).mod(BigInteger.valueOf(97)).toInt() == 1
}

/** Adds [sheba] to [u]'s confirmed bank accounts (CardData), which gives him a bank card in his profile. */
fun ApiServer.addBankAccount(u: User, sheba: String): Map<String, Any?> {
    val card = mapOf("name" to (u.username ?: u.phone), "family" to "", "bank_name" to "Melal",
        "account_number" to sheba.takeLast(13).trimStart('0'), "sheba_number" to sheba, "created_at" to utc(stamp()))
    bank.accounts.getOrPut(u.id) { ArrayList() }.apply { removeAll { it["sheba_number"] == sheba }; add(card) }
    profileOf(u).bankCardStatus = true
    return card
}

private fun ApiServer.inquiryJson(i: Inquiry): Map<String, Any?> {
    val score = bank.score(i.userId)
    val (risk, text) = when { score >= 700 -> "A" to "Low risk"; score >= 500 -> "B" to "Medium risk"; else -> "C" to "High risk" }
    return mapOf("score" to score, "risk" to risk, "description" to text, "loan_amount" to score * 100_000L,
        "created_at" to i.createdAt.toString(), "expire_date" to i.createdAt.plusMonths(3).toString())
}

/** The purchases of the request's user, who must be a pensioner (TabData.pensioners) or gets 404. */
private fun ApiServer.purchasesOf(r: Request): List<Purchase> {
    val phone = r.user.phone
    if (phone !in tabs.pensioners) throw Fail(404, MessageCodes.NOT_FOUND)
    return bank.purchases[phone] ?: emptyList()
}

internal fun ApiServer.bankRoutes() {
    // Bank account: the Melal request, its sheba, and the account list (melal_status is in StartRoutes.kt)
    get("bank_account/list") { r -> ok(bank.accounts[r.user.id]?.takeIf { it.isNotEmpty() } ?: throw Fail(404, MessageCodes.NOT_FOUND)) }
    post("bank_account/request_melal") { r ->
        val u = r.user
        if (bank.melal[u.id] != 2) bank.melal[u.id] = 3
        ok()
    }
    post("bank_account/melal_sheba_inquiry") { r ->
        val u = r.user
        val sheba = r.param("sheba_number") ?: ""
        if (!shebaValid(sheba)) throw Fail(400, INVALID)
        val card = addBankAccount(u, sheba)
        bank.melal[u.id] = 2
        ok(card)
    }
    // Credit inquiry: the bank sends a code, the user confirms it, then the result is read
    post("credit/inquiry/send_otp") { r ->
        val inquiry = Inquiry(bank.inquiries.size + 1, r.user.id, (10000 + bank.random.nextInt(90000)).toString())
        bank.inquiries += inquiry
        ok(mapOf("inquiry_id" to inquiry.id))
    }
    post("credit/inquiry/confirm_otp") { r ->
        val u = r.user
        val inquiry = bank.inquiries.find { it.id == r.int("inquiry_id") && it.userId == u.id } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        if (r.param("code") != inquiry.code) throw Fail(400, WRONG_CODE)
        inquiry.confirmed = true
        ok()
    }
    get("credit/inquiry/{inquiry_id}/get_result") { r ->
        val u = r.user
        ok(inquiryJson(bank.inquiries.find { it.id == r.int("inquiry_id") && it.userId == u.id && it.confirmed } ?: throw Fail(404, MessageCodes.NOT_FOUND)))
    }
    get("credit/inquiry/get_status") { r -> ok(inquiryJson(bank.confirmed(r.user.id) ?: throw Fail(404, MessageCodes.NOT_FOUND))) }
    // Contracts and direct debit: the contract's debit goes to the bank's page, whose return link names its token
    get("debit/contract/list") { r ->
        r.user
        ok(bank.contracts.map { mapOf("id" to it.id, "title" to it.title, "description" to "${it.days} days", "amount" to it.amount,
            "withdraw_daily" to it.withdrawDaily, "contract_days" to it.days, "score_need" to it.scoreNeed, "wage_type" to 1) },
            mapOf("total" to bank.contracts.size))
    }
    post("debit/users") { r ->
        val u = r.user
        val contract = bank.contracts.find { it.id == r.int("contract_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        if (bank.confirmed(u.id) == null || bank.score(u.id) < contract.scoreNeed) throw Fail(400, INVALID)
        val debit = Debit((1..16).map { "0123456789abcdef"[bank.random.nextInt(16)] }.joinToString(""), u.id, contract)
        bank.debits += debit
        ok(mapOf("bank_url" to url + "debit/bank/" + debit.token))
    }
    get("debit/users/active_debit") { r ->
        val u = r.user
        val d = bank.debits.find { it.token == r.param("token") && it.userId == u.id } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        ok(mapOf("discount_code" to "DD" + d.token.take(6).uppercase(), "created_at" to d.createdAt.toString(),
            "expiration_date" to d.createdAt.plusDays(d.contract.days.toLong()).toString(),
            "amount" to d.contract.amount, "withdraw_daily" to d.contract.withdrawDaily))
    }
    // Shoma: a pensioner's purchases on credit and their installments, and the stores and branches that accept it
    get("shoma/get_transaction") { r ->
        ok(purchasesOf(r).map { mapOf("id" to it.id, "store_name" to it.store, "branch_name" to it.branch, "amount" to it.amount,
            "credit_amount" to it.creditAmount, "installment" to it.installments, "created_at" to it.createdAt) })
    }
    get("shoma/get_installments") { r ->
        val p = purchasesOf(r).find { it.id == r.int("transaction_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        val part = p.creditAmount / p.installments
        val start = LocalDate.parse(p.createdAt.substringBefore('T'))
        ok((p.installments downTo 1).map { n ->   // the newest first: the screen turns the list round
            mapOf("amount" to if (n == p.installments) p.creditAmount - part * (n - 1) else part,
                "pay_date" to start.plusMonths(n.toLong()).toString(), "pay_status" to if (n <= p.paid) 1 else 0)
        })
    }
    get("shoma/get_store_list") { r ->
        r.user
        paged(bank.stores, r.int("page"), STORES_PAGE) { mapOf("id" to it.id, "name" to it.name) }
    }
    get("shoma/get_branch_list") { r ->
        r.user
        val store = bank.stores.find { it.id == r.int("store_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        paged(store.branches, r.int("page"), STORES_PAGE) { mapOf("id" to it.id, "store_id" to store.id, "name" to it.name,
            "city_name" to it.city, "address" to it.address, "gps_info" to "35.7,51.4", "default_installment" to 6) }
    }
}
