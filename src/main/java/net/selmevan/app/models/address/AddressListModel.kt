/*
 * Gson wrapper for a list response: data holds the items and meta is a MetaList, not the
 * single-item Meta.
 */
package net.selmevan.app.models.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class AddressListModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

}
