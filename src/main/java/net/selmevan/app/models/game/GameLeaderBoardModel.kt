/*
 * Leaderboard response; unlike the single-object wrappers here, its meta is a MetaList and its
 * data is a list of entries.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class GameLeaderBoardModel {

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

    @SerializedName("data")
    @Expose
    var leaderData: List<LeaderDatum>? = null

}
