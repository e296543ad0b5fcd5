/*
 * Gson model holding a question's name and description text; either stays null if its key is
 * missing.
 */
package net.selmevan.app.models.ganj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A question shown in the game.
 */
class QuestionData {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

}
