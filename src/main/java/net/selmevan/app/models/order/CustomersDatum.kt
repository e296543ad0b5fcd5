/*
 * Gson model of one customer row of a page. totalSell is a Long so large sums parse, and keys the
 * reply omits leave their fields null.
 */
package net.selmevan.app.models.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One customer of a page and how much they bought.
 */
class CustomersDatum {

    @SerializedName("user_id")
    @Expose
    var userId: Int? = null

    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

    @SerializedName("total_sell")
    @Expose
    var totalSell: Long? = null

}
