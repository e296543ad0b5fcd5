/*
 * Wraps a JSON reply whose data array becomes a list of Datum, paired with MetaList rather than
 * Meta under meta.
 */
package net.selmevan.app.models.ganj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class LeaderBoardModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum?>? = null

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null
}
