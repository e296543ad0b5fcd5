/*
 * Gson puts the reply's "data" object into transferData, which stays null if the key is missing.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a wallet transfer.
 */
class TransferWalletSuccessModel {

    @SerializedName("data")
    @Expose
    var transferData: Data? = null

}
