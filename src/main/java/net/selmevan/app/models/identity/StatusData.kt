/*
 * Gson-mapped status block with two integer status codes and two Boolean need flags; every field
 * stays null when its key is missing from the JSON.
 */
package net.selmevan.app.models.identity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StatusData {

    @SerializedName("identity_status")
    @Expose
    var identityStatus: Int? = null

    @SerializedName("national_status")
    @Expose
    var nationalStatus: Int? = null

    @SerializedName("need_birth_date")
    @Expose
    var needBirthDate: Boolean? = null

    @SerializedName("need_national_code")
    @Expose
    var needNationalCode: Boolean? = null
}
