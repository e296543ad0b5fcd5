/*
 * Gson fills these two balance figures from JSON; each stays null when its key is missing.
 */
package net.selmevan.app.models.ezpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BalanceData {
    @SerializedName("balance")
    @Expose
    var balance: Int? = null

    @SerializedName("usable_balance")
    @Expose
    var usableBalance: Int? = null
}
