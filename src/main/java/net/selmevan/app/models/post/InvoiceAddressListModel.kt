/*
 * Wraps a JSON response whose data array is read into listData as ListDatum items, with a MetaList
 * for meta.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class InvoiceAddressListModel {

    @SerializedName("data")
    @Expose
    var listData: List<ListDatum>? = null

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

}
