/*
 * Holds a price, a settled flag and a subscription expiry parsed by Gson; the expiry stays a raw
 * String with no date parsing.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DataMake {
    @SerializedName("price")
    @Expose
    var price: Long? = null

    @SerializedName("is_settled")
    @Expose
    var isSettled: Boolean? = null

    @SerializedName("expire_subscription")
    @Expose
    var expireSubscription: String? = null
}
