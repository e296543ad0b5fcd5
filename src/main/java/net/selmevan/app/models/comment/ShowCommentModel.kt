/*
 * Gson wrapper pairing Meta with one Datum, the fuller comment shape with author fields and
 * replies.
 */
package net.selmevan.app.models.comment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class ShowCommentModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
    @SerializedName("data")
    @Expose
    var data: Datum? = null

}
