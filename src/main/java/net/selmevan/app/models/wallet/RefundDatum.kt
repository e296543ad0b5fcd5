/*
 * Gson reads one refund row into nullable fields: ids as Int, amount as Long, and description and
 * created_at as text. Keys absent from the reply leave null.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One refund to the wallet.
 */
class RefundDatum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("invoice_id")
    @Expose
    var invoiceId: Int? = null

    @SerializedName("amount")
    @Expose
    var amount: Long? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

}
