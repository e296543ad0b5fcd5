/*
 * Envelope for the admin blue-tick response: JSON "data" becomes adminData and "meta" becomes
 * meta, both null when absent.
 */
package net.selmevan.app.models.blueTick

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class BlueTickPageAdminModel {
    @SerializedName("data")
    @Expose
    var adminData: AdminData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
