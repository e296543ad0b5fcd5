/*
 * Holds one entry of an InvoiceAddressListModel's data list as Gson reads it, with snake_case JSON
 * keys mapped to camelCase properties.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListDatum {

    /**
     * Times and dates such as this one stay as raw Strings, and nothing here parses or checks
     * their format.
     */
    @SerializedName("checkout_time")
    @Expose
    var checkoutTime: String? = null

    @SerializedName("customer_province")
    @Expose
    var customerProvince: String? = null

    /**
     * Status-like values such as this one, postStatus, rejectedBy, sellerConfirm and sendMethod
     * are plain Ints with no mapping to named states in this class.
     */
    @SerializedName("customer_satisfaction")
    @Expose
    var customerSatisfaction: Int? = null

    @SerializedName("customer_satisfy_time")
    @Expose
    var customerSatisfyTime: String? = null

    @SerializedName("delivery_date")
    @Expose
    var deliveryDate: String? = null

    @SerializedName("invoice_id")
    @Expose
    var invoiceId: Int? = null

    @SerializedName("post_status")
    @Expose
    var postStatus: Int? = null

    @SerializedName("reject_time")
    @Expose
    var rejectTime: String? = null

    @SerializedName("rejected_by")
    @Expose
    var rejectedBy: Int? = null

    @SerializedName("save_tracking_code_date")
    @Expose
    var saveTrackingCodeDate: String? = null

    @SerializedName("seller_confirm")
    @Expose
    var sellerConfirm: Int? = null

    @SerializedName("seller_confirm_time")
    @Expose
    var sellerConfirmTime: String? = null

    @SerializedName("seller_province")
    @Expose
    var sellerProvince: String? = null

    @SerializedName("send_method")
    @Expose
    var sendMethod: Int? = null

    @SerializedName("tracking_code")
    @Expose
    var trackingCode: String? = null

}
