/*
 * Gson model of one invoice line. payCount and amountPayable are separate fields and nothing here
 * multiplies them, so any total must come from the reply.
 */
package net.selmevan.app.models.invoice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One item of an invoice.
 */
class Cart {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("product_image")
    @Expose
    var productImage: String? = null

    @SerializedName("pay_count")
    @Expose
    var payCount: Int? = null

    @SerializedName("amount_payable")
    @Expose
    var amountPayable: Long? = null

}
