/*
 * Gson fills one activation entry from JSON: a title, an "en_title" variant, an id, a bitrate and
 * two logo strings. Every field is nullable, so any missing key stays null.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ActivationDatum()
{
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("en_title")
    @Expose
    var enTitle: String? = null
    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("bitrate")
    @Expose
    var bitrate: Double? = null
    @SerializedName("enable_logo")
    @Expose
    var enableLogo: String? = null
    @SerializedName("disable_logo")
    @Expose
    var disableLogo: String? = null

}
