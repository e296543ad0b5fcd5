/*
 * Wraps a JSON response whose "meta" key decodes into Meta and whose "data" key decodes into a
 * single Data, each null when absent.
 */
package net.selmevan.app.models.sepid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class ScanQrModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
    @SerializedName("data")
    @Expose
    var data: Data? = null

}
