/*
 * Gson reads username, user_image and phone into nullable fields. phone is numeric (Long) here,
 * unlike the String phone of AdminRoomDatum.
 */
package net.selmevan.app.models.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A user's public profile: what the direct-chat toolbar shows.
 */
class Data {
    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

    @SerializedName("phone")
    @Expose
    var phone: Long? = null
}
