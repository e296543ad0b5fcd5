/*
 * Holds two lists of payment options for Gson, one under "ipg" and one under "wallet".
 */
package net.selmevan.app.models.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("ipg")
    @Expose
    var ipg: List<Ipg>? = null
    @SerializedName("wallet")
    @Expose
    var wallet: List<Wallet>? = null
}
