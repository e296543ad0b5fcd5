package net.selmevan.app.models.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

/**
 * Older add-to-cart reply.
 */
class ProductShippingModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
