/*
 * Gson model that holds only the bank_url string from a JSON data object.
 */
package net.selmevan.app.models.credit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestData {

    @SerializedName("bank_url")
    @Expose
    var bankUrl: String? = null
}
