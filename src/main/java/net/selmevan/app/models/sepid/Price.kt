/*
 * Gson model of one titled amount. amount is a Long, and either field is null when omitted.
 */
package net.selmevan.app.models.sepid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One price of a scanned product.
 */
class Price {

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("amount")
    @Expose
    var amount: Long? = null

}
