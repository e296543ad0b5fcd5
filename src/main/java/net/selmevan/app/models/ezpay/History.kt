/*
 * One wallet history entry read by Gson; amount and balance are Ints, while transferId and
 * utcTimestamp are Longs.
 */
package net.selmevan.app.models.ezpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class History {
    @SerializedName("amount")
    @Expose
    var amount: Int? = null

    @SerializedName("balance")
    @Expose
    var balance: Int? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("fromOrTo")
    @Expose
    var fromOrTo: String? = null

    @SerializedName("transactionNumber")
    @Expose
    var transactionNumber: String? = null

    @SerializedName("transferId")
    @Expose
    var transferId: Long? = null

    @SerializedName("utcTimestamp")
    @Expose
    var utcTimestamp: Long? = null
}
