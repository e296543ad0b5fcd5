/*
 * Groups the opponent and user entries with a cnt number; each is null when its key is missing.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GameUserModel {
    @SerializedName("opponent")
    @Expose
    var opponent: Opponent? = null

    @SerializedName("cnt")
    @Expose
    var cnt: Int? = null

    @SerializedName("user")
    @Expose
    var user: User? = null
}
