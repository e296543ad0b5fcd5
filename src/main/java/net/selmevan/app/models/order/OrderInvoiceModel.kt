/*
 * Holds a Gson-parsed response with a "meta" object and a single "data" object, each null when
 * missing.
 */
package net.selmevan.app.models.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class OrderInvoiceModel {
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
    @SerializedName("data")
    @Expose
    var `data`: Data? = null
}
