/*
 * Carries start_time from JSON as raw text; no parsing into a time happens here.
 */
package net.selmevan.app.models.ganj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NearTimeData {
    @SerializedName("start_time")
    @Expose
    var startTime: String? = null
}
