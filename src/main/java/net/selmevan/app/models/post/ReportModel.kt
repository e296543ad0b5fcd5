/*
 * Carries a post id and a reason. Both constructor arguments default to null, so ReportModel()
 * also works.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReportModel(
    @SerializedName("post_id")
    @Expose
    var postId: Int? = null,

    @SerializedName("reason")
    @Expose
    var reason: String? = null
){
}
