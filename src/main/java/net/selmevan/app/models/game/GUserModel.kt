/*
 * Uses the same four fields and keys as GOpponentModel but for the user side; level and score are
 * also kept as Strings.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GUserModel {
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
