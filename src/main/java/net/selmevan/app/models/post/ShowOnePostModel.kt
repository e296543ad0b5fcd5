/*
 * Wraps a JSON response whose data key holds a single Datum rather than a list, plus a Meta.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class ShowOnePostModel {

    @SerializedName("data")
    @Expose
    var data: Datum? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
