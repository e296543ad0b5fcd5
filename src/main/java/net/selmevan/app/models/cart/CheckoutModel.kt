/*
 * Envelope for the checkout response: "data" maps to checkoutData, which holds the payment URL,
 * and "meta" maps to meta.
 */
package net.selmevan.app.models.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class CheckoutModel {
    @SerializedName("data")
    @Expose
    var checkoutData: CheckoutData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
