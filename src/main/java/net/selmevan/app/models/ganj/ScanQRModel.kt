/*
 * Wraps a JSON reply whose data object becomes ScanData and whose meta object becomes Meta.
 */
package net.selmevan.app.models.ganj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class ScanQRModel {
    @SerializedName("data")
    @Expose
    var scanData: ScanData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
