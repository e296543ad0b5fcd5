/*
 * Gson fills userImage from the "user_image" key, and it stays null when the key is absent.
 */
package net.selmevan.app.models.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ImageData
{
    @SerializedName("user_image")
    @Expose
    var userImage: String?= null
}
