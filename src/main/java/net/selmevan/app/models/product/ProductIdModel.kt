/*
 * Gson writes this body with a single "post_id" key.
 */
package net.selmevan.app.models.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body naming the post to like or unlike. postId is a plain field with a Java-style setter
 * because callers use both forms.
 */
class ProductIdModel {

    @SerializedName("post_id")
    @Expose
    @JvmField
    var postId: Int? = null

    fun setPostId(postId: Int?) {
        this.postId = postId
    }

}
