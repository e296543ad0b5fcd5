/*
 * Wraps a Gson response made of a "meta" object plus CanUseData under "data", each null when
 * absent.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class CanUseModel {
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var canUseData: CanUseData? = null
}
