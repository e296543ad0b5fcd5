/*
 * Wraps a followers list response: a MetaList under "meta" and FollowersDatum entries under
 * "data", both null when absent.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class FollowersListModel {
    @SerializedName("meta")
    @Expose
        var meta: MetaList? = null

    @SerializedName("data")
    @Expose
        var followersData: List<FollowersDatum>? = null
}
