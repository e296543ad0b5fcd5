/*
 * Response wrapper with a Meta under "meta" and a single Data object under "data", each nullable.
 */
package net.selmevan.app.models.invoice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class UserInvoiceModel {
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
    @SerializedName("data")
    @Expose
    var data: Data? = null

}
