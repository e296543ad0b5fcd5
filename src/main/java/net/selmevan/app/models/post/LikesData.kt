/*
 * Holds the post_ids array of a likes response as a list of Ints.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LikesData {

    @SerializedName("post_ids")
    @Expose
    var postIds: List<Int>? = null

}
