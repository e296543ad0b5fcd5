/*
 * Maps a JSON response with a data array of TopDatum items and a meta object read as Meta.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class TopPageModel {

    @SerializedName("data")
    @Expose
    var data: List<TopDatum>? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
