/*
 * Wraps one FestivalData object and Meta taken from a JSON reply.
 */
package net.selmevan.app.models.app

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class DiscountFestivalModel {

    /**
     * The JSON key "data" fills festivalData, so the Kotlin name differs from the key on the wire.
     */
    @SerializedName("data")
    @Expose
    var festivalData: FestivalData? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
