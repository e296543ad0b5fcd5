/*
 * Envelope for the OTP send response: data parses into login Data and meta into Meta.
 */
package net.selmevan.app.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

/**
 * class of model send mobile
 */
class SendOtpModel {
    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
