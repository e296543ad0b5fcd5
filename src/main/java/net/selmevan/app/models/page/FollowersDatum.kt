/*
 * Gson model of one follower row, holding only a name and an image address; either is null if
 * omitted.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One follower of a page.
 */
class FollowersDatum {

    @SerializedName("user_name")
    @Expose
    var userName: String? = null

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

}
