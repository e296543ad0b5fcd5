/*
 * Gson target for a single-plan response in which data is one subscription Datum object, not a
 * list.
 */
package net.selmevan.app.models.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class PrimaryPlanModel {
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var data:Datum? = null
}
