/*
 * One page entry with id, names, logo address and status as read by Gson. Every field is nullable
 * and stays null when the JSON omits its key.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageDatum {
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

    @SerializedName("status")
    @Expose
        var status: String? = null

    /**
     * Decoded as a Double, so fractional scores are kept.
     */
    @SerializedName("sell_score")
    @Expose
        var sellScore: Double? = null
}
