/*
 * Wraps a JSON reply, reading its data object into DetailsData under detailsData and its meta
 * object into Meta.
 */
package net.selmevan.app.models.ganj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class GetDetailModel {

    @SerializedName("data")
    @Expose
    var detailsData: DetailsData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
