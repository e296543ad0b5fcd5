/*
 * Reads the reply's "data" array as a list of strings, or null if absent.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sound files of the game.
 */
class VoiceDownloadModel {

    @SerializedName("data")
    @Expose
    var data: List<String>? = null

}
