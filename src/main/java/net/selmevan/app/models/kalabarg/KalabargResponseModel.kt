/*
 * Wraps the response envelope: the data object parses into KalabargData and meta into Meta.
 */
package net.selmevan.app.models.kalabarg

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class KalabargResponseModel {
    @SerializedName("data")
    @Expose
    var kalabargData: KalabargData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
