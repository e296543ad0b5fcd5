/*
 * Holds one story entry as Gson reads it from JSON, with its image, type, action, view count and
 * confirmation fields, each null when its key is missing.
 */
package net.selmevan.app.models.pageStory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Datum {

    /**
     * Kept as the raw JSON string, with no date parsing here.
     */
    @SerializedName("confirmed_at")
    @Expose
    var confirmedAt: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("image_address")
    @Expose
    var imageAddress: String? = null

    /**
     * An Int, not a Boolean, so the JSON value must be a number.
     */
    @SerializedName("is_confirmed")
    @Expose
    var isConfirmed: Int? = null

    @SerializedName("story_action")
    @Expose
    var storyAction: String? = null

    @SerializedName("story_type")
    @Expose
    var storyType: Int? = null

    @SerializedName("watch_count")
    @Expose
    var watchCount: Int? = null

}
