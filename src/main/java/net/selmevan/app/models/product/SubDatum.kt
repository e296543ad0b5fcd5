/*
 * Middle level of the category tree. Each SubDatum lists its PonyDatum children in pony, a mutable
 * list that is null when the key is missing.
 */
package net.selmevan.app.models.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A second-level category in the category picker with its children.
 */
class SubDatum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

    @SerializedName("pony")
    @Expose
    var pony: MutableList<PonyDatum>? = null

}
