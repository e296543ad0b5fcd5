/*
 * Gson model of one order summary row: ids, page name and logo, a Long amount and an Int item
 * count. All are parsed as sent with nothing derived here, and omitted keys stay null.
 */
package net.selmevan.app.models.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One order of the user.
 */
class Datum {

    @SerializedName("invoice_id")
    @Expose
    var invoiceId: Int? = null

    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null

    @SerializedName("page_name")
    @Expose
    var pageName: String? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

    @SerializedName("amount")
    @Expose
    var amount: Long? = null

    @SerializedName("total_product")
    @Expose
    var totalProduct: Int? = null

}
