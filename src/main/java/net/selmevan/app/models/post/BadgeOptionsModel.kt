/*
 * Both values are strings kept as sent; color is not parsed into a colour value here.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Text and colour of the badge shown on a post.
 */
class BadgeOptionsModel {

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("color")
    @Expose
    var color: String? = null

}
