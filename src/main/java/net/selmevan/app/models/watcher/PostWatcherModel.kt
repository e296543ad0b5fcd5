/*
 * Gson wrapper whose "data" key holds a list of Datum records, with a MetaList meta block beside
 * it.
 */
package net.selmevan.app.models.watcher

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class PostWatcherModel {
    @Expose
    @SerializedName("data")
    var data: List<Datum>? = null
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null
}
