/*
 * A list response of a MetaList and Datum entries, with the properties named metaList and data.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class PageCategoryListModel {
    @SerializedName("meta")
    @Expose
        var metaList: MetaList? = null

    @SerializedName("data")
    @Expose
        var data: List<Datum>? = null
}
