/*
 * Gson model of the chance reply. status is a nullable Boolean, so a missing key reads as null,
 * which is distinct from false.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to asking for a new chance.
 */
class NewChanceModel {

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

}
