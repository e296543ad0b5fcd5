/*
 * Carries a qr_value string; Gson omits it when null unless serializeNulls is set.
 */
package net.selmevan.app.models.ganj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QRData
    (
    @SerializedName("qr_value")
    @Expose
    var qrValue: String? = null
)
