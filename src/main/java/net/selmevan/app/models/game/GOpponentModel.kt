/*
 * Opponent profile summary with level and score held as Strings; Gson reads a JSON number into a
 * String field as its text.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GOpponentModel {

    @SerializedName("user_level")
    @Expose
    var userLevel: String? = null

    @SerializedName("user_score")
    @Expose
    var userScore: String? = null

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

    @SerializedName("user_name")
    @Expose
    var userName: String? = null
}
