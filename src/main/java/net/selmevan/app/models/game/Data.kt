/*
 * Pairs the current user's game log with the opponent's, as read from a game result's data object.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("current_user_log")
    @Expose
    var currentUserLog: CurrentUserLog? = null

    @SerializedName("opponent_log")
    @Expose
    var opponentLog: OpponentLog? = null
}
