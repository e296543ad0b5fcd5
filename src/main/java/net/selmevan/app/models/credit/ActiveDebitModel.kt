/*
 * Gson wrapper that maps JSON key meta to meta and key data to activeData; a missing key leaves
 * the field null.
 */
package net.selmevan.app.models.credit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class ActiveDebitModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var activeData: ActiveData? = null
}
