/*
 * Gson target for a paged charge list, where data fills a list of this package's Datum and meta
 * fills MetaList.
 */
package net.selmevan.app.models.simCardCharge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class ListChargeModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

}
