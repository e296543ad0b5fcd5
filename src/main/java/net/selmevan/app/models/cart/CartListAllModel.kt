/*
 * Envelope for the full cart listing, where "data" is parsed as per-page CartAllDatum groups and
 * both the list and its entries may be null.
 */
package net.selmevan.app.models.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class CartListAllModel {
    @SerializedName("data")
    @Expose
    var cartAllData: List<CartAllDatum?>? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
