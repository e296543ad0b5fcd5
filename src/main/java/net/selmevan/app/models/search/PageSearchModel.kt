/*
 * Wraps a JSON response, pairing its "meta" MetaList with the PageDatum list that the JSON holds
 * under "data" and that is exposed here as pageData.
 */
package net.selmevan.app.models.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class PageSearchModel {
    @Expose
    @SerializedName("meta")
    var meta: MetaList? = null

    @Expose
    @SerializedName("data")
    var pageData: List<PageDatum>? = null
}
