/*
 * Gson model that pairs inquiry_id with code; both constructor arguments default to null.
 */
package net.selmevan.app.models.credit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfirmOtpModel (

        @SerializedName("inquiry_id")
        @Expose
        var inquiryId: Int? = null,

        @SerializedName("code")
        @Expose
        var code: String? = null
)
