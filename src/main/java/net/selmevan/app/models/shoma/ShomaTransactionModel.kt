/*
 * Reads "data" into a read-only list of Datum purchases, or null if absent.
 */
package net.selmevan.app.models.shoma

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's purchases on credit.
 */
class ShomaTransactionModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

}
