/*
 * Gson model for a nested currency1 object, made of a title_fa string and an image string, both
 * nullable.
 */
package net.selmevan.app.models.watcher.temp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Currency1 {
    @Expose
    @SerializedName("title_fa")
    var titleFa: String? = null
    @SerializedName("image")
    @Expose
    var image: String? = null
}
