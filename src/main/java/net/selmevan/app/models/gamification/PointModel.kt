/*
 * Wraps a JSON reply whose data array becomes a list of PointDatum, with meta read into MetaList;
 * the list and its elements may be null.
 */
package net.selmevan.app.models.gamification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class PointModel {
    @SerializedName("data")
    @Expose
    var pointData: List<PointDatum?>? = null

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null
}
