/*
 * Pairs a Meta with ShareholderData from "data", whose only field is a numeric phone; both may be
 * null.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class GetShareholderModel {
    @SerializedName("meta")
    @Expose
        var meta: Meta? = null

    @SerializedName("data")
    @Expose
        var shareholderData: ShareholderData? = null
}
