/*
 * Gson wrapper holding a list of affiliate Datum entries under data, plus a single-response Meta.
 */
package net.selmevan.app.models.affiliate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class AffiliateModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
