/*
 * Gson wrapper with a list of affiliate Data entries under data and a Meta for the response
 * status.
 */
package net.selmevan.app.models.affiliate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class VideoAdverListModel {

    @SerializedName("data")
    @Expose
    var data: List<Data>? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
