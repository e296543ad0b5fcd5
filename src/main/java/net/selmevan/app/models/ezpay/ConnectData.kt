/*
 * Carries the redirect URL that Gson reads from a connect response's data object.
 */
package net.selmevan.app.models.ezpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConnectData {
    @SerializedName("redirect_url")
    @Expose
    var redirectUrl: String? = null
}
