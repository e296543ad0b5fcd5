/*
 * This list response uses a single Meta, not a MetaList, with the PenaltyDatum array under "data".
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class PenaltyListModel {
    @SerializedName("meta")
    @Expose
        var meta: Meta? = null

    @SerializedName("data")
    @Expose
        var data: List<PenaltyDatum>? = null
}
