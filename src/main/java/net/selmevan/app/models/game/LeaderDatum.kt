/*
 * Gson model of one leaderboard row. Level and score are parsed as sent with nothing derived here,
 * and any omitted key leaves its field null.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One player on the game leaderboard.
 */
class LeaderDatum {

    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

    @SerializedName("user_level")
    @Expose
    var userLevel: Int? = null

    @SerializedName("user_score")
    @Expose
    var userScore: Int? = null

}
