/*
 * Gson-mapped set of report totals; each field is nullable and stays null when its JSON key is
 * absent.
 */
package net.selmevan.app.models.biReport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("total_comment_count")
    @Expose
    var totalCommentCount: Int? = null
    /**
     * Money totals are Strings while the counts are Int, so callers must parse amounts before
     * doing arithmetic.
     */
    @SerializedName("total_invoice_amount")
    @Expose
    var totalInvoiceAmount: String? = null
    @SerializedName("total_invoice_count")
    @Expose
    var totalInvoiceCount: Int? = null
    @SerializedName("total_selmevan_wage")
    @Expose
    var totalSelmevanWage: String? = null
    @SerializedName("total_page_count")
    @Expose
    var totalPageCount: Int? = null
    @SerializedName("total_product_count")
    @Expose
    var totalProductCount: Int? = null
    @SerializedName("total_ticket_count")
    @Expose
    var totalTicketCount: Int? = null
    @SerializedName("total_user_count")
    @Expose
    var totalUserCount: Int? = null

}
