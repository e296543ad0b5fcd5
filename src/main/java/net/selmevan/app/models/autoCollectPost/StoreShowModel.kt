/*
 * Wraps a reply whose "data" object lands in showData rather than a field named data, alongside
 * Meta, and either stays null if missing.
 */
package net.selmevan.app.models.autoCollectPost

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class StoreShowModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var showData: ShowData? = null

}
