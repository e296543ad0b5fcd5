/*
 * Gson-mapped record of eight nullable String values, read from the "data" object of DidebanModel.
 */
package net.selmevan.app.models.biReport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DidebanData {
    /**
     * Every field here is a String, including those named for times; nothing here parses them, so
     * format checks fall to whoever reads these values.
     */
    @SerializedName("bank_account_create")
    @Expose
    var bankAccountCreate: String? = null
    @SerializedName("comment_create")
    @Expose
    var commentCreate: String? = null
    @SerializedName("page_create")
    @Expose
    var pageCreate: String? = null
    @SerializedName("post_create")
    @Expose
    var postCreate: String? = null
    @SerializedName("user_create")
    @Expose
    var userCreate: String? = null
    @SerializedName("invoice_checkout_time")
    @Expose
    var invoiceCheckoutTime: String? = null
    @SerializedName("invoice_pay_to_seller_time")
    @Expose
    var invoicePayToSellerTime: String? = null
    @SerializedName("settlement_time")
    @Expose
    var settlementTime: String? = null

}
