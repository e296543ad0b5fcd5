/*
 * Gson-mapped response pairing a miniCoin Data object, with its change rate and percent, and a
 * Meta object.
 */
package net.selmevan.app.models.miniCoin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class CreditDiscountRateModel {
    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
