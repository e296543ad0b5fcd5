/*
 * Envelope for the user-facing blue-tick response: JSON "data" maps to userData and "meta" to
 * meta, and either stays null if missing.
 */
package net.selmevan.app.models.blueTick

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class BlueTickPageUserModel {
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var userData: UserData? = null
}
