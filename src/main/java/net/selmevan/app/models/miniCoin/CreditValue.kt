/*
 * Gson-mapped wrapper for a single integer "value" field, left null when absent.
 */
package net.selmevan.app.models.miniCoin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreditValue (
    @SerializedName("value")
    @Expose
    var value: Int? = null
)
