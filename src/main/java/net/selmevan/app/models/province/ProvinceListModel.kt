/*
 * Wraps a "data" array of Datum places in a mutable list, or null if absent.
 */
package net.selmevan.app.models.province

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * List of provinces, counties or cities.
 */
class ProvinceListModel {

    @SerializedName("data")
    @Expose
    var data: MutableList<Datum>? = null

}
