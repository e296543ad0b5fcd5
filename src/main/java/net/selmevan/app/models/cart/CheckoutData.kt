/*
 * Carries the payment URL that checkout returns, or null if the response leaves it out.
 */
package net.selmevan.app.models.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckoutData {
    @SerializedName("payment_url")
    @Expose
    var paymentUrl: String? = null
}
