/*
 * Gson wrapper for a single affiliate Data entry plus the Meta carrying status and message.
 */
package net.selmevan.app.models.affiliate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class VideoAdverModel {

    @SerializedName("data")
    @Expose
    var data: Data? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
