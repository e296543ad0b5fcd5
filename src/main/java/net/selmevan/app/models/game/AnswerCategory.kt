/*
 * Gson model of one category's result in a finished game. percent is a Double, so fractional
 * shares like 66.67 keep their fraction.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A category of a finished game with the share of correct answers.
 */
class AnswerCategory {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("percent")
    @Expose
    var percent: Double? = null

}
