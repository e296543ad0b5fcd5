/*
 * Paged list response: a MetaList under "meta" and a list of Datum invoice rows under "data",
 * either possibly null.
 */
package net.selmevan.app.models.invoice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class InvoiceListModel {

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null
    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

}
