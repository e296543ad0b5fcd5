/*
 * Describes the page nested in a GtinDatum, with names, a logo address, a Double sell score and an
 * Int shipping cost read from JSON by Gson.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Page {

    @SerializedName("en_name")
    @Expose
    var enName: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("sell_score")
    @Expose
    var sellScore: Double? = null

    @SerializedName("shipping_cost")
    @Expose
    var shippingCost: Int? = null

}
