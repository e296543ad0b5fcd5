/*
 * Gson-mapped response with a mutable list of CustomersDatum read from "data" and a MetaList read
 * from "meta", each null if missing.
 */
package net.selmevan.app.models.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class CustomerListModel {

    @SerializedName("data")
    @Expose
    var customersData: MutableList<CustomersDatum>? = null

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null
}
