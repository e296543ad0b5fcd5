/*
 * Gson fills both fields from a response's "meta" object and "data" array; either stays null when
 * its key is absent.
 */
package net.selmevan.app.models.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class OrderBusinessListModel {
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null
    @SerializedName("data")
    @Expose
    var businessData: List<BusinessDatum>? = null
}
