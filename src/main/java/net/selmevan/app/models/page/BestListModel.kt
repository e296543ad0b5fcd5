/*
 * Wraps a Gson response made of a "meta" object and a "data" array of BestDatum entries, each left
 * null when absent.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class BestListModel {
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var bestData: List<BestDatum>? = null
}
