/*
 * Holds the collection status of a page together with its XML source URL.
 */
package net.selmevan.app.models.autoCollectPost

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShowData {

    /**
     * is_active arrives as an integer rather than a boolean.
     */
    @SerializedName("is_active")
    @Expose
    var isActive: Int? = null

    /**
     * Typed Any, so Gson fills it with whatever JSON shape arrives: a String, a Double, a Map or a
     * List.
     */
    @SerializedName("last_collect_at")
    @Expose
    var lastCollectAt: Any? = null

    @SerializedName("last_collect_count")
    @Expose
    var lastCollectCount: Int? = null

    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null

    @SerializedName("xml_url")
    @Expose
    var xmlUrl: String? = null

}
