package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Post counts of a page.
 */
class PostCountData {

    @SerializedName("count")
    @Expose
    var count: Int? = null

}
