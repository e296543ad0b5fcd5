/*
 * Gson serializes this request body from the constructor arguments under "amount", "wallet_id" and
 * "ipg".
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChargeWalletModel (@SerializedName("amount")
                         @Expose
                         var amount: Long? = null,
                         @SerializedName("wallet_id")
                         @Expose
                         var walletId: Int? = null,
                         @SerializedName("ipg")
                         @Expose
                         var ipg: String? = null)
{

}
