/*
 * Describes a client from JSON, keeping device and ip as strings while browser, platform and
 * version take JSON booleans.
 */
package net.selmevan.app.models.app

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Info {

    @SerializedName("browser")
    @Expose
    var browser: Boolean? = null
    @SerializedName("device")
    @Expose
    var device: String? = null
    @SerializedName("ip")
    @Expose
    var ip: String? = null
    @SerializedName("platform")
    @Expose
    var platform: Boolean? = null
    /**
     * Gson throws if this key holds a JSON number, and it parses a JSON string as true or false.
     */
    @SerializedName("version")
    @Expose
    var version: Boolean? = null

}
