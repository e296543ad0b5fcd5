/*
 * Describes one player as read from JSON by Gson, with @SerializedName tying each snake_case key
 * to a property; @Expose only matters when Gson excludes fields without it.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class User {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("user_score")
    @Expose
    var userScore: Int? = null

    /**
     * Unlike userScore, this is a Double, so a fractional JSON number is accepted; Gson fails on a
     * fractional value for an Int property.
     */
    @SerializedName("current_score")
    @Expose
    var currentScore: Double? = null

    @SerializedName("correct_answer")
    @Expose
    var correctAnswer: Int? = null

    /**
     * Kept as a String; Gson's string adapter also reads a JSON number here, storing its text
     * form.
     */
    @SerializedName("balance")
    @Expose
    var balance: String? = null

    @SerializedName("correct_answer_category")
    @Expose
    var correctAnswerCategory: List<CorrectAnswerCategory?>? = null

    @SerializedName("is_bot")
    @Expose
    var isBot: Boolean? = null

    @SerializedName("can_answer")
    @Expose
    var canAnswer: Boolean? = null

    @SerializedName("user_level")
    @Expose
    var userLevel: Int? = null

    @SerializedName("is_left")
    @Expose
    var isLeft: Boolean? = null

    @SerializedName("socket_id")
    @Expose
    var socketId: String? = null
}
