/*
 * Holds one story entry as Gson reads it: id, title, enName and image address. Each is nullable
 * and stays null when its key is absent.
 */
package net.selmevan.app.models.story

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A page with a story.
 */
class Datum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("en_name")
    @Expose
    var enName: String? = null

    @SerializedName("image_address")
    @Expose
    var imageAddress: String? = null

}
