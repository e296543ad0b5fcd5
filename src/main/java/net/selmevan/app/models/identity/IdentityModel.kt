/*
 * Gson body carrying a national code and birth date as plain strings, both null until set.
 */
package net.selmevan.app.models.identity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IdentityModel {

    @SerializedName("national_code")
    @Expose
    var nationalCode: String? = null

    @SerializedName("birth_date")
    @Expose
    var birthDate: String? = null
}
