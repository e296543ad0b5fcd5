/*
 * Gson wrapper pairing Meta with a single Data comment; both stay null if their keys are absent.
 */
package net.selmevan.app.models.comment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class CommentModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
    @SerializedName("data")
    @Expose
    var data: Data? = null

}
