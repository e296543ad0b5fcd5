/*
 * Holds the "can_use" flag from JSON, which is null when the key is missing.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CanUseData {
    @SerializedName("can_use")
    @Expose
    var canUse: Boolean? = null
}
