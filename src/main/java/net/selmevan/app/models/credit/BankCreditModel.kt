/*
 * Gson wrapper for a JSON object whose data part carries only an inquiry_id, read into Data.
 */
package net.selmevan.app.models.credit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class BankCreditModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null
}
