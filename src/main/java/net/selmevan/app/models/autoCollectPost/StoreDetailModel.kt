/*
 * Wraps a reply whose "data" object becomes DetailData with its budget and click counts, alongside
 * Meta.
 */
package net.selmevan.app.models.autoCollectPost

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class StoreDetailModel {

    @SerializedName("data")
    @Expose
    var data: DetailData? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
