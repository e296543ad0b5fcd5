/*
 * Gson model of one ordered item with its postId and pageId, a count and a Long payable amount.
 * Nothing here multiplies payCount by amountPayable, so totals come only from the reply.
 */
package net.selmevan.app.models.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One item of an order.
 */
class Item {

    @SerializedName("post_id")
    @Expose
    var postId: Int? = null

    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("image_address")
    @Expose
    var imageAddress: String? = null

    @SerializedName("pay_count")
    @Expose
    var payCount: Int? = null

    @SerializedName("amount_payable")
    @Expose
    var amountPayable: Long? = null

}
