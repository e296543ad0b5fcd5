/*
 * Maps a JSON body with a data array of PageDatum stories and a Meta object, and adds a parser
 * that turns such a string into an instance.
 */
package net.selmevan.app.models.pageStory

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import net.selmevan.app.models.Meta

class PageStoryListModel {

    @SerializedName("data")
    @Expose
    var pageData: List<PageDatum>? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    companion object {
        fun loadFromAssets(json: String): PageStoryListModel? =
                Gson().fromJson<PageStoryListModel>(json, object : TypeToken<PageStoryListModel>() {}.type)

    }

}
