/*
 * Wraps a JSON reply whose data array holds UserDatum items and whose meta object is read as Meta.
 */
package net.selmevan.app.models.gamification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class UserPointModel {

    @SerializedName("data")
    @Expose
    var userData: List<UserDatum>? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
