/*
 * Holds a settlement amount as a Long under the JSON key amount.
 */
package net.selmevan.app.models.settlement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SettlementModel (

    @SerializedName("amount")
    @Expose
    var amount: Long? = null

)
