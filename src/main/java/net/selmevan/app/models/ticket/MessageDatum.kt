/*
 * Gson fills one message. messageType and isAdmin arrive as integers rather than as an enum or
 * Boolean, and createdAt stays the raw string from the reply.
 */
package net.selmevan.app.models.ticket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One chat message.
 */
class MessageDatum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("message_type")
    @Expose
    var messageType: Int? = null

    @SerializedName("is_admin")
    @Expose
    var isAdmin: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

}
