/*
 * Envelope whose data object holds the token, read into codeData, alongside the meta block.
 */
package net.selmevan.app.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

/**
 * class for successfully login
 */
class SuccessCodeModel {
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var codeData: CodeData? = null
}
