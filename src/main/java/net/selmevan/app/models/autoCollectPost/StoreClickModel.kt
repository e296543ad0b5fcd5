/*
 * Holds one post_id value, which stays null when the key is absent.
 */
package net.selmevan.app.models.autoCollectPost

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoreClickModel {

    @SerializedName("post_id")
    @Expose
    var postId: Int? = null

}
