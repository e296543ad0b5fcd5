/*
 * Maps a following list: paging details in a MetaList and FollowingDatum entries from "data", each
 * null when missing.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class FollowingListModel {
    @SerializedName("meta")
    @Expose
        var meta: MetaList? = null

    @SerializedName("data")
    @Expose
        var followingData: List<FollowingDatum>? = null
}
