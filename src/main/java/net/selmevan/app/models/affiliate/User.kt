/*
 * Maps the username and user_image keys of the invited user. Either stays null when the server
 * omits it, so callers need a fallback.
 */
package net.selmevan.app.models.affiliate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The invited user shown in an affiliate row.
 */
class User {

    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

}
