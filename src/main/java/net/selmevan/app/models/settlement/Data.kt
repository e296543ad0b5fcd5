/*
 * Carries the settlement minimum and wage values from a response's data object. Each field stays
 * null when its key is absent.
 */
package net.selmevan.app.models.settlement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("settlement_minimum")
    @Expose
    var settlementMinimum: Int? = null
    @SerializedName("settlement_wage")
    @Expose
    var settlementWage: Int? = null

}
