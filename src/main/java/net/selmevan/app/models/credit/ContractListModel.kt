/*
 * Gson wrapper for a list: meta maps to MetaList and the data array maps to a list of Datum.
 */
package net.selmevan.app.models.credit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class ContractListModel {

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
}
