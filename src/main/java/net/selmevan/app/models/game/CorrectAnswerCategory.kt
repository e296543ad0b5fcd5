package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A category a player answered correctly.
 */
class CorrectAnswerCategory {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

}
