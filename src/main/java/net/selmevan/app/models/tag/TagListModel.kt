/*
 * Gson target for a paged tag list, where data fills a list of this package's Datum and meta fills
 * MetaList.
 */
package net.selmevan.app.models.tag

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class TagListModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

}
