/*
 * Reads "data" into a mutable list of StoreDatum, or null when absent.
 */
package net.selmevan.app.models.shoma

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Stores that accept the credit.
 */
class StoreListModel {

    @SerializedName("data")
    @Expose
    var data: MutableList<StoreDatum>? = null

}
