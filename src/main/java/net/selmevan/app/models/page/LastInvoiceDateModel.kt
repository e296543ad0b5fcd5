/*
 * Wraps a Meta and a LastData from "data"; the date string sits two nullable levels deep, at
 * lastData?.lastDate.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class LastInvoiceDateModel {
    @SerializedName("meta")
    @Expose
        var meta: Meta? = null

    @SerializedName("data")
    @Expose
        var lastData: LastData? = null
}
