/*
 * Gson maps one "data" object into this package's Data and "meta" into Meta; absent keys leave
 * null.
 */
package net.selmevan.app.models.discount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class DiscountVoucherModel {

    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
