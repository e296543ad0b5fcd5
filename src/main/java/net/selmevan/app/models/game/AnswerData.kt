/*
 * Answer id and title as constructor properties; both default to null, so Gson or callers can omit
 * either.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AnswerData(
        @SerializedName("answer_id")
        @Expose
        var answerId: Int? = null,
        @SerializedName("answer_title")
        @Expose
        var answerTitle: String? = null
)
