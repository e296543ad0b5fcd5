/*
 * Gson wrapper whose data key holds a list of AdminDatum, mapped to adminData, together with a
 * Meta.
 */
package net.selmevan.app.models.admin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class AdminShowModel {

    @SerializedName("data")
    @Expose
    var adminData: List<AdminDatum>? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
