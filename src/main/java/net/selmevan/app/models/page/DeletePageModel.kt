/*
 * Carries one optional comment under the JSON key "delete_comment", which defaults to null.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeletePageModel(
    @SerializedName("delete_comment")
    @Expose
    var deleteComment: String? = null,
)
