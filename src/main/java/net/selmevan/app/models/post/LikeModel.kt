package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

/**
 * Older like reply.
 */
class LikeModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
