/*
 * Gson target for the discount part of a server reply: the price after and before the discount,
 * the discount value, and whether that value is a percentage.
 */
package net.selmevan.app.models.payDiscount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("after_discount")
    @Expose
    var afterDiscount: Long? = null
    @SerializedName("before_discount")
    @Expose
    var beforeDiscount: String? = null
    @SerializedName("discount")
    @Expose
    var discount: Int? = null
    @SerializedName("is_percent")
    @Expose
    var isPercent: Boolean? = null
}
