/*
 * Score response holding only a data list of player entries, with no meta.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GameScoreModel {
    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

}
