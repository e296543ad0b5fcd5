/*
 * Holds one opponent's summary as Gson reads it from JSON: name, logo, score, and counts of
 * correct and wrong answers, each left null when its key is absent.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OpponentLog {
    @SerializedName("user_name")
    @Expose
    var userName: String? = null

    @SerializedName("user_logo")
    @Expose
    var userLogo: String? = null

    @SerializedName("score")
    @Expose
    var score: Int? = null

    @SerializedName("correct_answers")
    @Expose
    var correctAnswers: Int? = null

    @SerializedName("wrong_answers")
    @Expose
    var wrongAnswers: Int? = null
}
