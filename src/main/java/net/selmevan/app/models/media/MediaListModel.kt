/*
 * Gson-mapped response: a mutable list of Medium objects read from "data" and a Meta object from
 * "meta", each null if its key is absent.
 */
package net.selmevan.app.models.media

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta
import net.selmevan.app.models.post.Medium

class MediaListModel {

    @SerializedName("data")
    @Expose
    var data: MutableList<Medium>? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
