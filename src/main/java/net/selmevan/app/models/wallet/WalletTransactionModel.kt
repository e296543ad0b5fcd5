/*
 * Gson reads the "data" array of transaction rows into transactionData, which is left null when
 * the key is missing.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Transactions of a wallet.
 */
class WalletTransactionModel {

    @SerializedName("data")
    @Expose
    var transactionData: List<TransactionDatum>? = null

}
