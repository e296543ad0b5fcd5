/*
 * One player entry from a game score list, combining balance, answer state, scores and profile
 * fields read by Gson.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Datum {
    /**
     * balance is read as a String, even though the score fields below are numeric.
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

    @SerializedName("correct_answer_category")
    @Expose
    var correctAnswerCategory: List<CorrectAnswerCategory>? = null

    /**
     * current_score is a Double and user_score an Int, so a fractional JSON value fits only
     * current_score; Gson rejects a fraction for an Int.
     */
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

    /**
     * Unlike Opponent, this entry carries socket_id and user_score and types its category list.
     */
    @SerializedName("socket_id")
    @Expose
    var socketId: String? = null

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

    @SerializedName("user_level")
    @Expose
    var userLevel: Int? = null

    @SerializedName("user_score")
    @Expose
    var userScore: Int? = null

    @SerializedName("username")
    @Expose
    var username: String? = null
}
