/*
 * Maps a branch list response: data holds BranchDatum entries and meta a MetaList, and each is
 * null when its key is absent.
 */
package net.selmevan.app.models.shoma

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class BranchListModel {

    @SerializedName("data")
    @Expose
    var data: List<BranchDatum>? = null
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

}
