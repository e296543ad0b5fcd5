/*
 * Wraps a Meta and a PostMinimalData read from "data", exposed as postMinimalData; both are
 * nullable.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class ShowPageMinimalModel {
    @SerializedName("meta")
    @Expose
        var meta: Meta? = null

    @SerializedName("data")
    @Expose
        var postMinimalData: PostMinimalData? = null
}
