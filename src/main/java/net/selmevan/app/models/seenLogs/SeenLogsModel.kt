/*
 * Types "page" and "product" as Any, so Gson decodes them into generic maps, lists or primitives
 * with no fixed model.
 */
package net.selmevan.app.models.seenLogs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SeenLogsModel {

    @SerializedName("page")
    @Expose
    var page: Any? = null
    @SerializedName("product")
    @Expose
    var product: Any? = null

}
