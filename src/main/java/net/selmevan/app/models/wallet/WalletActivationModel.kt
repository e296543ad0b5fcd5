package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

/**
 * Wallet types the user can activate.
 */
class WalletActivationModel {

    @SerializedName("data")
    @Expose
    var activationData: List<ActivationDatum>? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
