/*
 * Gson model of one followed page. name and enName are separate keys, so either can be present
 * without the other, and omitted keys stay null.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page the user follows.
 */
class FollowingDatum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("en_name")
    @Expose
    var enName: String? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

}
