/*
 * Pairs a Meta with SettledData from "data", which carries a Boolean settled flag and a Long
 * price.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class PageMakePriceSettledStatusModel {
    @SerializedName("meta")
    @Expose
        var meta: Meta? = null

    @SerializedName("data")
    @Expose
        var settledData: SettledData? = null
}
