/*
 * Gson reads the "data" array into a list of Datum, with list metadata held in MetaList.
 */
package net.selmevan.app.models.discount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class DiscountListModel {

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

}
