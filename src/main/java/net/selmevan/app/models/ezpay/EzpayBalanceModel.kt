/*
 * Wraps a balance response: Gson maps JSON "meta" to meta and "data" to balanceData, and leaves
 * absent keys null.
 */
package net.selmevan.app.models.ezpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class EzpayBalanceModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var balanceData: BalanceData? = null

}
