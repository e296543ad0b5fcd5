/*
 * Gson model of one leaderboard row. price is a Long so values past Int's range parse, and omitted
 * keys leave fields null.
 */
package net.selmevan.app.models.ganj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One player on a leaderboard.
 */
class Datum {

    @SerializedName("user_id")
    @Expose
    var userId: Int? = null

    @SerializedName("user_name")
    @Expose
    var userName: String? = null

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

    @SerializedName("price")
    @Expose
    var price: Long? = null

}
