/*
 * Gson wrapper whose data object, read into RequestData, carries a bank_url; meta comes from key
 * meta.
 */
package net.selmevan.app.models.credit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class RequestContractModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var requestData: RequestData? = null
}
