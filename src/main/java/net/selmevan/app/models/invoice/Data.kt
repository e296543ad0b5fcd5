/*
 * Gson model of an invoice: the receiver's contact fields plus its items, which reuse the cart's
 * ShowDatum type.
 */
package net.selmevan.app.models.invoice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.cart.ShowDatum

/**
 * An invoice with its receiver and items.
 */
class Data {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null

    @SerializedName("transferee")
    @Expose
    var transferee: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    /**
     * Null when the reply has no "items" key; an empty JSON array gives an empty list.
     */
    @SerializedName("items")
    @Expose
    var items: List<ShowDatum>? = null

}
