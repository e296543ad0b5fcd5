/*
 * Gson-mapped object holding two nullable Boolean flags read from "birth_date" and
 * "national_code".
 */
package net.selmevan.app.models.identity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("birth_date")
    @Expose
    var birthDate: Boolean? = null
    @SerializedName("national_code")
    @Expose
    var nationalCode: Boolean? = null

}
