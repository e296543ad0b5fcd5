/*
 * Pairs the settlement Data (minimum and wage) with the response Meta, read from the data and meta
 * keys.
 */
package net.selmevan.app.models.settlement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class GetMinimumAmountModel {

    @SerializedName("data")
    @Expose
    var data: Data? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
