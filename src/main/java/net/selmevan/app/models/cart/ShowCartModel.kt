/*
 * Paged cart envelope with a MetaList "meta" and a "data" list declared with non-null ShowDatum
 * entries. Gson does not enforce that declaration, so a JSON null element can still end up in the
 * list.
 */
package net.selmevan.app.models.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class ShowCartModel {
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

    @SerializedName("data")
    @Expose
    var showData: List<ShowDatum>? = null
}
