/*
 * One penalty record that ties an invoice id to its amount, percent and penalty amount, plus
 * created and settled timestamps.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PenaltyDatum {
    @SerializedName("id")
    @Expose
        var id: Int? = null

    @SerializedName("invoice_id")
    @Expose
        var invoiceId: Int? = null

    @SerializedName("invoice_amount")
    @Expose
        var invoiceAmount: Int? = null

    @SerializedName("penalty_percent")
    @Expose
        var penaltyPercent: Int? = null

    @SerializedName("penalty_amount")
    @Expose
        var penaltyAmount: Int? = null

    /**
     * An Int flag, unlike the Boolean in SettledData.
     */
    @SerializedName("is_settled")
    @Expose
        var isSettled: Int? = null

    @SerializedName("created_at")
    @Expose
        var createdAt: String? = null

    /**
     * Typed Any, so Gson yields whatever the JSON holds here, such as null or a String.
     */
    @SerializedName("settled_at")
    @Expose
        var settledAt: Any? = null
}
