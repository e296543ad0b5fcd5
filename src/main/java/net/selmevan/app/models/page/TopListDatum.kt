/*
 * Holds one entry of a ranked list as Gson maps it from JSON; each property comes from the
 * snake_case key named in its @SerializedName and stays null when that key is absent.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TopListDatum {

    @SerializedName("en_name")
    @Expose
    var enName: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("invoices_count")
    @Expose
    var invoicesCount: Int? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("sell_score")
    @Expose
    var sellScore: Double? = null

}
