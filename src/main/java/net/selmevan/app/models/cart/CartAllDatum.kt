/*
 * One page's group in the full cart listing: the page's id, name and logo, its shipping cost as a
 * Long, and the cart items Gson parses from the "item" array.
 */
package net.selmevan.app.models.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CartAllDatum {
    @SerializedName("item")
    @Expose
    var item: ArrayList<Item>? = null

    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null

    @SerializedName("page_logo")
    @Expose
    var pageLogo: String? = null

    @SerializedName("page_name")
    @Expose
    var pageName: String? = null

    @SerializedName("shipping_cost")
    @Expose
    var shippingCost: Long? = null
}
