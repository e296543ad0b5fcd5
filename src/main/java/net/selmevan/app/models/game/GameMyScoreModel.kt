/*
 * Wraps the user's own score response: JSON "data" fills myScoreData, which holds level, score and
 * rank.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class GameMyScoreModel {
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var myScoreData: MyScoreData? = null
}
