/*
 * Gson-mapped invoice summary row: invoice id, product count, amount as a Long, user name and logo
 * address, each null when its key is absent.
 */
package net.selmevan.app.models.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BusinessDatum {

    @SerializedName("invoice_id")
    @Expose
    var invoiceId: Int? = null

    @SerializedName("total_product")
    @Expose
    var totalProduct: Int? = null

    @SerializedName("amount")
    @Expose
    var amount: Long? = null

    @SerializedName("user_name")
    @Expose
    var userName: String? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null
}
