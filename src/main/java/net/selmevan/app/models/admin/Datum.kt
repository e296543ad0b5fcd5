/*
 * Maps user_id, phone and user_image of one page admin onto nullable properties. phone is kept as
 * a String, and userImage holds the image reference as sent.
 */
package net.selmevan.app.models.admin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One admin of a page.
 */
class Datum {

    @SerializedName("user_id")
    @Expose
    var userId: Int? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

}
