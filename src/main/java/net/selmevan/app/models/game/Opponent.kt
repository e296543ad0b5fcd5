/*
 * The opponent's in-game state and profile as Gson reads it; the fields match Datum except for
 * socket_id and user_score.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Opponent {
    /**
     * balance comes in as a String, even though the scores here are numbers.
     */
    @SerializedName("balance")
    @Expose
    var balance: String? = null

    @SerializedName("can_answer")
    @Expose
    var canAnswer: Boolean? = null

    @SerializedName("correct_answer")
    @Expose
    var correctAnswer: Int? = null

    /**
     * Typed as List<Any>, so Gson builds generic values: JSON objects become LinkedTreeMap and
     * numbers become Double, not CorrectAnswerCategory.
     */
    @SerializedName("correct_answer_category")
    @Expose
    var correctAnswerCategory: List<Any>? = null

    @SerializedName("current_score")
    @Expose
    var currentScore: Double? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("is_bot")
    @Expose
    var isBot: Boolean? = null

    @SerializedName("is_left")
    @Expose
    var isLeft: Boolean? = null

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

    @SerializedName("user_level")
    @Expose
    var userLevel: Int? = null

    @SerializedName("username")
    @Expose
    var username: String? = null
}
