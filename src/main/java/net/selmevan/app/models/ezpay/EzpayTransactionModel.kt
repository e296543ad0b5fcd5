/*
 * Wraps a transaction history response; JSON "meta" fills meta and "data" fills transactionData,
 * and each is null when absent.
 */
package net.selmevan.app.models.ezpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class EzpayTransactionModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var transactionData: TransactionData? = null

}
