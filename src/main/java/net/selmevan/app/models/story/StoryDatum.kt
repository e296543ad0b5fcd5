/*
 * Holds one story entry as Gson reads it from JSON.
 */
package net.selmevan.app.models.story

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoryDatum {
    @SerializedName("product_category_id")
    @Expose
    var productCategoryId: Int? = null

    @SerializedName("story_order")
    @Expose
    var storyOrder: Int? = null

    @SerializedName("story_type")
    @Expose
    var storyType: Int? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("story_action")
    @Expose
    var storyAction: String? = null

    /**
     * The keys type and story_type are separate JSON keys, so each fills its own Int field
     * independently.
     */
    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("image_address")
    @Expose
    var imageAddress: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null
}
