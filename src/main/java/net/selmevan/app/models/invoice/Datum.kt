/*
 * One invoice row as Gson maps it from JSON: ids, page details, several integer status codes,
 * timestamps kept as raw strings, a shipping cost and a nested list of Cart entries. Any key
 * missing from the JSON leaves its field null.
 */
package net.selmevan.app.models.invoice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Datum {

    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null
    @SerializedName("page_logo")
    @Expose
    var pageLogo: String? = null
    @SerializedName("page_name")
    @Expose
    var pageName: String? = null
    @SerializedName("send_method")
    @Expose
    var sendMethod: Int? = null
    @SerializedName("invoice_status")
    @Expose
    var invoiceStatus: Int? = null
    @SerializedName("payment_status")
    @Expose
    var paymentStatus: Int? = null
    @SerializedName("post_status")
    @Expose
    var postStatus: Int? = null
    @SerializedName("rejected_by")
    @Expose
    var rejectedBy: Int? = null
    /**
     * Held as an Int rather than a Boolean, so the JSON carries a number here, not true or false.
     */
    @SerializedName("is_reject")
    @Expose
    var isReject: Int? = null
    /**
     * Unlike the other status fields, this one arrives as a String.
     */
    @SerializedName("send_status")
    @Expose
    var sendStatus: String? = null
    @SerializedName("seller_confirm")
    @Expose
    var sellerConfirm: Int? = null
    @SerializedName("customer_satisfaction")
    @Expose
    var customerSatisfaction: Int? = null
    @SerializedName("seller_confirm_time")
    @Expose
    var sellerConfirmTime: String? = null
    @SerializedName("cart")
    @Expose
    var cart: List<Cart>? = null
    /**
     * Long leaves room for amounts above the Int limit of 2,147,483,647.
     */
    @SerializedName("shipping_cost")
    @Expose
    var shippingCost: Long? = null
    /**
     * Dates stay in the server's string form; nothing here parses them.
     */
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
    @SerializedName("delivery_date")
    @Expose
    var deliveryDate: String? = null
    @SerializedName("tracking_code")
    @Expose
    var trackingCode: String? = null
    @SerializedName("checkout_time")
    @Expose
    var checkoutTime: String? = null

}
