package net.selmevan.app.models.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A user's public profile.
 */
class Data {

    @SerializedName("id")
    @Expose
    var id: Int? = null

}
