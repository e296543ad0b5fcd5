/*
 * Gson reads one tag's id and name; either stays null when its key is missing.
 */
package net.selmevan.app.models.tag

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One tag.
 */
class Datum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

}
