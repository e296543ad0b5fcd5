/*
 * Request body that confirms a login code. It carries the OTP, phone number, FCM token and device
 * id, each under its own snake_case key.
 */
package net.selmevan.app.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfirmModel {
    @SerializedName("otp_code")
    @Expose
    var code: String? = null

    /**
     * mobile string
     */
    @SerializedName("phone_number")
    @Expose
    var mobile: String? =null

    @SerializedName("fcm_token")
    @Expose
    var fcmToken: String? = null

    @SerializedName("device_id")
    @Expose
    var deviceId: String? = null
}
