/*
 * Gson model of a player's game summary. count and bestLevel are Ints and totalPrice is a Long,
 * all nullable and parsed as sent, with nothing derived here.
 */
package net.selmevan.app.models.ganj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A player's best level and total prize.
 */
class DetailsData {

    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("best_level")
    @Expose
    var bestLevel: Int? = null

    @SerializedName("total_price")
    @Expose
    var totalPrice: Long? = null

}
