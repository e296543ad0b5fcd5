/*
 * Like NewCommentModel, but with comment_id in place of score. All three parameters default to
 * null and can be passed by name.
 */
package net.selmevan.app.models.comment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewSubCommentModel(
    @SerializedName("post_id")
    @Expose
    var postId: Int? = null,

    @SerializedName("comment_id")
    @Expose
    var commentId:Int?=null,

    @SerializedName("comment_text")
    @Expose
    var commentText: String? = null
)
