/*
 * Gson model of one page category: an Int id, a name and a logo address, each null when its key is
 * missing.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page category.
 */
class Datum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

}
