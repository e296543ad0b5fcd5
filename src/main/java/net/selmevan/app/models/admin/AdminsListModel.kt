/*
 * Gson wrapper for an admins list response: data is a list of Datum and meta a MetaList.
 */
package net.selmevan.app.models.admin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class AdminsListModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

}
