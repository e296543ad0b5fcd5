/*
 * The current user's game result: per-category answers, correct and wrong counts, score and a win
 * value.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CurrentUserLog {
    @SerializedName("answer_category")
    @Expose
    var answerCategory: List<AnswerCategory>? = null

    @SerializedName("correct_answers")
    @Expose
    var correctAnswers: Int? = null

    /**
     * is_win arrives as an integer, not a boolean, so callers must compare it numerically.
     */
    @SerializedName("is_win")
    @Expose
    var isWin: Int? = null

    @SerializedName("score")
    @Expose
    var score: Int? = null

    @SerializedName("wrong_answers")
    @Expose
    var wrongAnswers: Int? = null
}
