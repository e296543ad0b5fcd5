/*
 * Carries a paged list response: Gson fills "meta" as MetaList and "data" as a list of Datum, null
 * when missing.
 */
package net.selmevan.app.models.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class OrderListModel {
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null
    @SerializedName("data")
    @Expose
    var `data`: List<Datum>? = null
}
