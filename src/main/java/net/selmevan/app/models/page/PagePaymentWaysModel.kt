/*
 * Here "data" is an array, read into a list of WayDatum, alongside a single Meta rather than a
 * MetaList.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class PagePaymentWaysModel {
    @SerializedName("meta")
    @Expose
        var meta: Meta? = null

    @SerializedName("data")
    @Expose
        var wayData: List<WayDatum>? = null
}
