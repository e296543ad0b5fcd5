/*
 * Wraps a JSON reply whose data object is read into QuestionData under questionData, with meta
 * read into Meta.
 */
package net.selmevan.app.models.ganj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class PointQuestionModel {
    @SerializedName("data")
    @Expose
    var questionData: QuestionData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
