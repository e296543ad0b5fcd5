package net.selmevan.app.models.sepid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body with a scanned QR code.
 */
class SepidModel {

    @SerializedName("code")
    @Expose
    var code: String? = null

}
