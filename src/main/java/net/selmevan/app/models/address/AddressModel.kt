/*
 * Gson wrapper whose data key maps to addressData, alongside a Meta holding status, message and
 * message code.
 */
package net.selmevan.app.models.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class AddressModel {
    @SerializedName("data")
    @Expose
    var addressData: AddressData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
