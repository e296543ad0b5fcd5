/*
 * Holds the "last_date" value as an unparsed String, null if absent.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LastData {
    @SerializedName("last_date")
    @Expose
        var lastDate: String? = null
}
