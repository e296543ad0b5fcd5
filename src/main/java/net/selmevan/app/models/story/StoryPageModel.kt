/*
 * Gson target for a paged story list in which the JSON key data fills storyData with StoryDatum
 * items and meta fills MetaList.
 */
package net.selmevan.app.models.story

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class StoryPageModel {


    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

    @SerializedName("data")
    @Expose
    var storyData: List<StoryDatum>? = null
}
