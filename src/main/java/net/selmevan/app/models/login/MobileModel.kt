/*
 * Gson writes this request body as JSON and drops each null field, because Gson omits nulls unless
 * serializeNulls is set.
 */
package net.selmevan.app.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body for sending or re-sending the login code to a mobile number.
 */
class MobileModel {

    @SerializedName("mobile")
    @Expose
    var mobile: String? = null

    @SerializedName("app_signaler")
    @Expose
    var appSignaler: String? = null

}
