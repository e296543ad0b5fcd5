/*
 * Request body that sends an invoice id together with an OTP, serialized under invoice_id and otp.
 */
package net.selmevan.app.models.kalabarg

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KalabargModel(
        @SerializedName("invoice_id")
        @Expose
        var invoiceId: Int? = null,
        @SerializedName("otp")
        @Expose
        var otp: String? = null
)
