/*
 * Maps a response carrying a single Datum under data plus Meta, instead of the list that
 * SettlementsListModel holds.
 */
package net.selmevan.app.models.settlement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class SettlementsNewModel {

    @SerializedName("data")
    @Expose
    var data: Datum? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
