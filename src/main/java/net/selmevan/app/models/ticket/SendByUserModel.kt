/*
 * Request body that carries a page id and message text, which Gson writes as page_id and message.
 */
package net.selmevan.app.models.ticket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendByUserModel(
    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null,

    @SerializedName("message")
    @Expose
    var message: String? = null
)
