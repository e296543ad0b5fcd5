/*
 * Gson reads the "data" array into activationData; a missing key leaves it null, not an empty
 * list.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wallet types the user can activate.
 */
class WalletActivationModel {

    @SerializedName("data")
    @Expose
    var activationData: List<ActivationDatum>? = null

}
