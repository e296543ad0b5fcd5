/*
 * The user's level, score and rank, all as Ints, so a fractional JSON value would fail parsing.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MyScoreData {

    @SerializedName("user_level")
    @Expose
    var userLevel: Int? = null

    @SerializedName("user_score")
    @Expose
    var userScore: Int? = null

    @SerializedName("rank")
    @Expose
    var rank: Int? = null

}
