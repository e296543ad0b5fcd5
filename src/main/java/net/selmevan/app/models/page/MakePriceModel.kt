/*
 * Maps "meta" to a Meta and "data" to a DataMake; Gson leaves either null when its key is absent.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class MakePriceModel {
    @SerializedName("meta")
    @Expose
        var meta: Meta? = null

    @SerializedName("data")
    @Expose
        var dataMake: DataMake? = null
}
