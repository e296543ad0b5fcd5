/*
 * Wraps a response whose data key holds a LikesData and whose meta key holds a Meta.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class GetLikesModel {

    @SerializedName("data")
    @Expose
    var likesData: LikesData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
