package net.selmevan.app.models.ticket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body for a page admin sending a message to the user identified by userId.
 */
class SendByAdminModel(
    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null,

    @SerializedName("user_id")
    @Expose
    var userId: Int? = null,

    @SerializedName("message")
    @Expose
    var message: String? = null
)
