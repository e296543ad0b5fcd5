/*
 * Response wrapper pairing a StatusData under "data" with a Meta under "meta"; Gson leaves either
 * null when absent.
 */
package net.selmevan.app.models.identity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class IdentityStatusModel {

    @SerializedName("data")
    @Expose
    var statusData: StatusData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
