/*
 * Gson model for one entry of PhoneListModel.results, holding an id and a code plus a nested
 * Currency1 object that may be absent.
 */
package net.selmevan.app.models.watcher.temp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Result {
    @Expose
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("code")
    @Expose
    var code: String? = null
    @SerializedName("currency1")
    @Expose
    var currency1: Currency1? = null
}
