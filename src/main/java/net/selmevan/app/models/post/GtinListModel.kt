/*
 * Wraps a JSON response whose data array becomes a list of GtinDatum and whose meta becomes a
 * MetaList.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class GtinListModel {

    @SerializedName("data")
    @Expose
    var data: List<GtinDatum>? = null

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

}
