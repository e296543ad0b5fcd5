/*
 * Maps a JSON reply by turning its "data" array into a list of Datum and its "meta" object into
 * Meta, leaving each null when its key is missing.
 */
package net.selmevan.app.models.apiservice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class ListTokenModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
