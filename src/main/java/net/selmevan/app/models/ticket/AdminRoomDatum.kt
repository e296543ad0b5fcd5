/*
 * Gson fills one chat row as seen from the page side: the customer's id, phone, username and
 * image, plus the message text and its created_at time kept as received text.
 */
package net.selmevan.app.models.ticket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One chat of a page with a customer.
 */
class AdminRoomDatum {

    @SerializedName("user_id")
    @Expose
    var userId: Int? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

}
