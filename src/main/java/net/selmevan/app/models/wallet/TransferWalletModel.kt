package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body for moving an amount from one wallet to another.
 */
class TransferWalletModel(
    @SerializedName("source_wallet_id")
    @Expose
    var sourceWalletId: Int? = null,

    @SerializedName("destination_wallet_id")
    @Expose
    var destinationWalletId: Int? = null,

    @SerializedName("amount")
    @Expose
    var amount: Long? = null,

    @SerializedName("description")
    @Expose
    var description: String? = null
)
