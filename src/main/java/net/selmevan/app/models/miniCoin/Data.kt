/*
 * Gson-mapped record reading "change_rate" as a Long and "percent" as an Int; missing keys stay
 * null.
 */
package net.selmevan.app.models.miniCoin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("change_rate")
    @Expose
    var changeRate: Long? = null

    @SerializedName("percent")
    @Expose
    var percent: Int? = null
}
