/*
 * Wraps a JSON reply whose data object becomes NearTimeData and whose meta object becomes Meta.
 */
package net.selmevan.app.models.ganj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class NearTimeChallengeModel {
    @SerializedName("data")
    @Expose
    var nearTimeData: NearTimeData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
