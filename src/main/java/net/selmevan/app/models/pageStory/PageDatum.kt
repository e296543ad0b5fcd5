/*
 * Holds one story as shown for a page, pairing the story's own id, image, type, action and view
 * count with the page's id, name and logo, all nullable and mapped by Gson.
 */
package net.selmevan.app.models.pageStory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageDatum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * Separate from id: id is read from the id key and pageId from page_id.
     */
    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

    @SerializedName("image_address")
    @Expose
    var imageAddress: String? = null

    /**
     * Read as a number, the same way Datum maps story_type.
     */
    @SerializedName("story_type")
    @Expose
    var storyType: Int? = null

    @SerializedName("watch_count")
    @Expose
    var watchCount: Int? = null

    @SerializedName("page_name")
    @Expose
    var pageName: String? = null

    @SerializedName("story_action")
    @Expose
    var storyAction: String? = null

}
