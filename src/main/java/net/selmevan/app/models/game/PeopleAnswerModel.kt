/*
 * Maps a JSON reply carrying a status flag, a msg text and a people_answer string; Gson leaves any
 * missing key as null.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PeopleAnswerModel {
    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("people_answer")
    @Expose
    var peopleAnswer: String? = null
}
