/*
 * Holds one entry of a decoded JSON list, each property bound to its snake_case key and left null
 * when that key is absent.
 */
package net.selmevan.app.models.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MentionDatum {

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
    @SerializedName("id")
    @Expose
    var id: Int? = null

}
