/*
 * Holds one page's summary counts and totals, filled by Gson from the data object of
 * PageDetailModel. Each property reads the snake_case key named in its @SerializedName and stays
 * null when that key is missing.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DetailData {
    @SerializedName("page_name")
    @Expose
        var pageName: String? = null

    @SerializedName("page_owner_name")
    @Expose
        var pageOwnerName: String? = null

    @SerializedName("invoice_rejected_count")
    @Expose
        var invoiceRejectedCount: Int? = null

    /**
     * A String, unlike the Int counts, so it must be parsed before any arithmetic.
     */
    @SerializedName("sum_of_amount_complete_invoice")
    @Expose
        var sumOfAmountCompleteInvoice: String? = null

    @SerializedName("sold_count")
    @Expose
        var soldCount: Int? = null

    @SerializedName("post_count")
    @Expose
        var postCount: Int? = null

    @SerializedName("complete_invoice_count")
    @Expose
        var completeInvoiceCount: Int? = null

    @SerializedName("obligation")
    @Expose
        var obligation: Int? = null

    @SerializedName("created_at")
    @Expose
        var createdAt: String? = null
}
