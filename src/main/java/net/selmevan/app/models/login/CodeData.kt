/*
 * Holds the token string taken from a code response's data object.
 */
package net.selmevan.app.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CodeData {
    @SerializedName("token")
    @Expose
    var token: String? = null
}
