/*
 * Gson reads one transaction row into nullable fields. Because amount and new_balance come as
 * strings, callers must parse them before any arithmetic; mode is an Int and logDate is kept as
 * received text.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One wallet transaction; amount and newBalance come as text.
 */
class TransactionDatum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("amount")
    @Expose
    var amount: String? = null

    @SerializedName("mode")
    @Expose
    var mode: Int? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("information")
    @Expose
    var information: String? = null

    @SerializedName("log_date")
    @Expose
    var logDate: String? = null

    @SerializedName("new_balance")
    @Expose
    var newBalance: String? = null

}
