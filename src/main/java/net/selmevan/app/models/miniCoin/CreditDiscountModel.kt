/*
 * Gson-mapped response whose "data" object is read into miniCoinData, a MiniCoinData, next to a
 * Meta read from "meta".
 */
package net.selmevan.app.models.miniCoin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class CreditDiscountModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var miniCoinData: MiniCoinData? = null
}
