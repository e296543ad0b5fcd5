/*
 * Gson maps the user-image response, turning "data" into ImageData (which holds the image string)
 * and "meta" into a Meta.
 */
package net.selmevan.app.models.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class UserImageModel
{
    @SerializedName("data")
    @Expose
    var imageData: ImageData? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
