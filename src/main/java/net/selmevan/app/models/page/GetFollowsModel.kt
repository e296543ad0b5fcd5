/*
 * Pairs a Meta with a FollowsData from "data"; callers reach the ids through followsData?.pageIds.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class GetFollowsModel {
    @SerializedName("meta")
    @Expose
        var meta: Meta? = null

    @SerializedName("data")
    @Expose
        var followsData: FollowsData? = null
}
