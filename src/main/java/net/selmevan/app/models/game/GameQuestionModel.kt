/*
 * Gson model of one quiz question. answers keeps the JSON array's order, and index is read as
 * sent, not computed here.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One question of the game with its answers in order.
 */
class GameQuestionModel {

    @SerializedName("question_id")
    @Expose
    var questionId: Int? = null

    @SerializedName("question")
    @Expose
    var question: String? = null

    @SerializedName("category_name")
    @Expose
    var categoryName: String? = null

    @SerializedName("index")
    @Expose
    var index: Int? = null

    /**
     * Null when the reply omits the key.
     */
    @SerializedName("answers")
    @Expose
    var answers: List<String>? = null

}
