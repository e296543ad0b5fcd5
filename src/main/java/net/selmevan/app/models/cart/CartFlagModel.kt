/*
 * Envelope for the has-cart check: "data" maps to flagData and "meta" to meta, each null when
 * absent.
 */
package net.selmevan.app.models.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class CartFlagModel {
    @SerializedName("data")
    @Expose
    var flagData: FlagData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
