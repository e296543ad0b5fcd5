/*
 * Holds the integer under the point key, or null when that key is absent.
 */
package net.selmevan.app.models.ganj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScanData {
    @SerializedName("point")
    @Expose
    var point: Int? = null
}
