/*
 * Maps a JSON reply with a status flag, a msg text and an answers array of integers; the list and
 * each element may be null.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RemoveTwoAnswersModel {
    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("answers")
    @Expose
    var answers: List<Int?>? = null
}
