/*
 * Like PageDatum but without a status field: id, names, logo address and a Double sell score, each
 * null when its key is absent.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TopDatum {
    @SerializedName("id")
    @Expose
        var id: Int? = null

    @SerializedName("name")
    @Expose
        var name: String? = null

    @SerializedName("en_name")
    @Expose
        var enName: String? = null

    @SerializedName("logo_address")
    @Expose
        var logoAddress: String? = null

    @SerializedName("sell_score")
    @Expose
        var sellScore: Double? = null
}
