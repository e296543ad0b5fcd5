/*
 * One cart line parsed from JSON, with its id, title and image, the payable and pre-discount
 * amounts as Long, and the pay count together with its minimum.
 */
package net.selmevan.app.models.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Item {
    @SerializedName("amount_payable")
    @Expose
    var amountPayable: Long? = null

    @SerializedName("before_discount")
    @Expose
    var beforeDiscount: Long? = null

    @SerializedName("cart_id")
    @Expose
    var cartId: Int? = null

    @SerializedName("image_address")
    @Expose
    var imageAddress: String? = null

    /**
     * Typed Int, unlike the Long amounts above, and this class does not check payCount against it.
     */
    @SerializedName("minimum_can_pay")
    @Expose
    var minimumCanPay: Int? = null

    @SerializedName("pay_count")
    @Expose
    var payCount: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null
}
