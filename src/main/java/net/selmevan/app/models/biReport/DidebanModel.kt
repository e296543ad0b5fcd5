/*
 * Response wrapper: JSON "data" maps to the differently named didebanData property, and "meta"
 * maps to meta.
 */
package net.selmevan.app.models.biReport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class DidebanModel {
    @SerializedName("data")
    @Expose
    var didebanData: DidebanData? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
