/*
 * Holds a settled flag plus a price read as a Long, so values beyond the Int range still decode.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SettledData {
    @SerializedName("is_settled")
    @Expose
        var isSettled: Boolean? = null
    @SerializedName("price")
    @Expose
        var price: Long? = null
}
