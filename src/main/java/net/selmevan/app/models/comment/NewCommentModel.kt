/*
 * Gson model built through its constructor. Each parameter defaults to null, and default Gson
 * leaves null fields out when serializing.
 */
package net.selmevan.app.models.comment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewCommentModel (
    @SerializedName("post_id")
    @Expose
    var postId: Int? = null,

    @SerializedName("comment_text")
    @Expose
    var commentText: String? = null,

    @SerializedName("score")
    @Expose
    var score: Int? = null)
