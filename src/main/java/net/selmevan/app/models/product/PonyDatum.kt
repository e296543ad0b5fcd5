/*
 * Leaf of the category tree: it has no child list, only an id, a name and a logo address.
 */
package net.selmevan.app.models.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A third-level category in the category picker.
 */
class PonyDatum {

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
