/*
 * Gson body pairing a phone string with a list of integer permission values.
 */
package net.selmevan.app.models.admin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GiveAccessModel {

    @SerializedName("phone")
    @Expose
    var phone: String? = null
    @SerializedName("permissions")
    @Expose
    var permissions: List<Int>? = null

}
