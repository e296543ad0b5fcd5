/*
 * Holds the history entries plus total_count, which is read as a separate number rather than
 * derived from the list's size.
 */
package net.selmevan.app.models.ezpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TransactionData {

    @SerializedName("total_count")
    @Expose
    var totalCount: Int? = null

    @SerializedName("history")
    @Expose
    var history: List<History>? = null

}
