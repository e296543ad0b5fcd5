/*
 * Maps a list response: data holds Datum entries whose type allows null elements, and meta is a
 * MetaList.
 */
package net.selmevan.app.models.settlement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class SettlementsListModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum?>? = null
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

}
