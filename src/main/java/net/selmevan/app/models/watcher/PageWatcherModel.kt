/*
 * Gson wrapper that holds a single PageData object under the "data" key, with the response's meta
 * block beside it.
 */
package net.selmevan.app.models.watcher

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class PageWatcherModel {
    @Expose
    @SerializedName("data")
    var pageData : PageData? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
