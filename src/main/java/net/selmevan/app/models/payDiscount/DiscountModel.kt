/*
 * Top-level discount reply that Gson fills by pairing its "data" payload with the shared Meta
 * block.
 */
package net.selmevan.app.models.payDiscount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class DiscountModel {
    @SerializedName("data")
    @Expose
    var data: Data? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
