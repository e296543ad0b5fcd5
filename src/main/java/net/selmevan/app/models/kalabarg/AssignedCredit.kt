/*
 * Holds one assigned-credit entry (commodity name, quantity and credit), which Gson fills from
 * JSON by the keys named.
 */
package net.selmevan.app.models.kalabarg

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssignedCredit {
    @SerializedName("assigedCredit")
    @Expose
    var assigedCredit: Int? = null

    @SerializedName("commodityName")
    @Expose
    var commodityName: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null
}
