/*
 * Gson target for a paged story list that reads data as this package's Datum items, unlike
 * StoryPageModel's StoryDatum.
 */
package net.selmevan.app.models.story

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class MyStoryPageModel {
    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null
}
