/*
 * Holds one item that Gson reads from JSON, with an id, title, logo, bitrate and checked flag.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WayDatum {

    @SerializedName("bitrate")
    @Expose
    var bitrate: Int? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * A boxed Boolean, so null means the key was absent, not false.
     */
    @SerializedName("is_checked")
    @Expose
    var isChecked: Boolean? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

}
