package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Minimal details of a page.
 */
class PostMinimalData {

    @SerializedName("id")
    @Expose
    var id: Int? = null

}
