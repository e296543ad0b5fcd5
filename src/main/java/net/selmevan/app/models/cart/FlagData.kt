/*
 * Holds whether a cart exists, from "has_cart"; null means the key was missing, not false.
 */
package net.selmevan.app.models.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FlagData {
    @SerializedName("has_cart")
    @Expose
    var hasCart: Boolean? = null
}
