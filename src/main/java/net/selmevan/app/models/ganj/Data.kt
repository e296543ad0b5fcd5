/*
 * Holds status flags from JSON: four Booleans (is_register, has_challenge, is_running,
 * pass_first_point) and the integer my_pass_point, each null if absent.
 */
package net.selmevan.app.models.ganj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("is_register")
    @Expose
    var isRegister: Boolean? = null

    @SerializedName("has_challenge")
    @Expose
    var hasChallenge: Boolean? = null

    @SerializedName("is_running")
    @Expose
    var isRunning: Boolean? = null

    @SerializedName("pass_first_point")
    @Expose
    var passFirstPoint: Boolean? = null

    @SerializedName("my_pass_point")
    @Expose
    var myPassPoint: Int? = null
}
