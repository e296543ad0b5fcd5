/*
 * Wraps a connect response; the JSON key "data" fills connectData, and any missing key leaves its
 * field null.
 */
package net.selmevan.app.models.ezpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class EzpayConnectModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var connectData: ConnectData? = null

}
