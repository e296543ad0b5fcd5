/*
 * Request body that sends a credit amount, a kalabarg id and an OTP. Gson writes each one under
 * its snake_case key.
 */
package net.selmevan.app.models.kalabarg

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KalabargConfirmModel(
    @SerializedName("credit_amount")
    @Expose
    var creditAmount: Long? = null,

    @SerializedName("kalabarg_id")
    @Expose
    var kalabargId: Int? = null,

    @SerializedName("otp")
    @Expose
    var otp: String? = null
)
