/*
 * Holds five strings that Gson writes as the nested object under PayWalletModel's "takhfifan" key.
 * All are nullable and none is a constructor parameter, so callers set them after creating the
 * object.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Takhfifan
{
    @SerializedName("utm_content")
    @Expose
    var utmContent: String? = null
    @SerializedName("utm_medium")
    @Expose
    var utmMedium: String? = null
    @SerializedName("utm_source")
    @Expose
    var utmSource: String? = null
    @SerializedName("tatoken")
    @Expose
    var tatoken: String? = null
    @SerializedName("utm_campaign")
    @Expose
    var utmCampaign: String? = null

}
