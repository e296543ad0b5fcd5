/*
 * Gson fills one chat row as seen from the user side: the page's id, name and logo address, with
 * the message text and its created_at string.
 */
package net.selmevan.app.models.ticket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One chat of the user with a page.
 */
class UserRoomDatum {

    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

}
