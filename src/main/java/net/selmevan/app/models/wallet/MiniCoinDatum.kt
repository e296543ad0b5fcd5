/*
 * Gson reads one leaderboard row: username, image address and an integer level. All are nullable
 * and null when absent from the reply.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One user on the coin leaderboard.
 */
class MiniCoinDatum {

    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

    @SerializedName("level")
    @Expose
    var level: Int? = null

}
