/*
 * Maps "meta" to a Meta and "data" to a PostCountData object; either stays null when the response
 * omits it.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class PostCountModel {
    @SerializedName("meta")
    @Expose
        var meta: Meta? = null

    @SerializedName("data")
    @Expose
        var postCountData: PostCountData? = null
}
