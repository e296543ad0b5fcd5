/*
 * Gson model built from a comment id and report text, both defaulting to null.
 */
package net.selmevan.app.models.comment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReportCommentModel (
    @SerializedName("comment_id")
    @Expose
    var commentId: Int? = null,
    @SerializedName("report_text")
    @Expose
    var reportText: String? = null )
