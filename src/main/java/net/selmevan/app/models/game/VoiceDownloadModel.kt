package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

/**
 * Sound files of the game.
 */
class VoiceDownloadModel {

    @SerializedName("data")
    @Expose
    var data: List<String>? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
