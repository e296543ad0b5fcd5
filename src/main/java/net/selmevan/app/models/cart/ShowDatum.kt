/*
 * Gson model for one record that combines amount payable, pre-discount total, shipping cost and
 * free-shipping threshold with post, page, length, width, height and weight details. Every field
 * starts null and stays null when its JSON key is absent, so readers must null-check each one.
 * Only minimumCanPay has a custom getter.
 */
package net.selmevan.app.models.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShowDatum() {
    @SerializedName("invoice_id")
    @Expose
    var invoiceId: Int? = null

    @SerializedName("amount_payable")
    @Expose
    var amountPayable: Long? = null

    @SerializedName("before_discount")
    @Expose
    var beforeDiscount: Long? = null

    /**
     * The money fields are Long rather than Int, so amounts above Int's limit of about 2.1 billion
     * still parse.
     */
    @SerializedName("free_shipping_after")
    @Expose
    var freeShippingAfter: Long? = null

    @SerializedName("shipping_cost")
    @Expose
    var shippingCost: Long? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("limit_per_user")
    @Expose
    var limitPerUser: Int? = null

    @SerializedName("pay_count")
    @Expose
    var payCount: Int? = null

    /**
     * Gson sets and reads the backing field directly by reflection, so the getter below only
     * affects Kotlin callers. Serializing this object again still writes a stored 0.
     */
    @SerializedName("minimum_can_pay")
    @Expose
    var minimumCanPay: Int? = null

        get() {

            // A stored zero is reported as a minimum of one; null stays null
            if (field == 0) {

                return 1
            }
            return field
        }

    @SerializedName("owner_phone")
    @Expose
    var ownerPhone:Long? = null

    @SerializedName("iran_code")
    @Expose
    var iranCode: String? = null

    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null

    @SerializedName("post_id")
    @Expose
    var postId: Int? = null

    @SerializedName("length")
    @Expose
    var length: Int? = null

    @SerializedName("width")
    @Expose
    var width: Int? = null

    @SerializedName("height")
    @Expose
    var height: Int? = null

    @SerializedName("weight")
    @Expose
    var weight: Int? = null

    @SerializedName("image_address")
    @Expose
    var imageAddress: String? = null

    @SerializedName("obligation")
    @Expose
    var obligation: Int? = null


}
