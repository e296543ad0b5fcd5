/*
 * Wraps a reply whose "data" object decodes into Data with its update fields, and whose "meta"
 * object decodes into Meta.
 */
package net.selmevan.app.models.app

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class VersionModel {

    @SerializedName("data")
    @Expose
    var data: Data? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
