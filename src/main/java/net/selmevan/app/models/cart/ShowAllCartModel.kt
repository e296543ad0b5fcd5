/*
 * Paged cart envelope where "meta" is parsed as MetaList and "data" as a list of ShowAllDatum
 * entries, any of which may be null.
 */
package net.selmevan.app.models.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class ShowAllCartModel {
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

    @SerializedName("data")
    @Expose
    var showAllData: List<ShowAllDatum?>? = null
}
