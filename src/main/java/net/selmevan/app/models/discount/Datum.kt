/*
 * Gson model of one voucher for sale. Missing keys leave fields null, and price is a Long so
 * amounts above Int's range still parse.
 */
package net.selmevan.app.models.discount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A discount voucher on sale.
 */
class Datum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

    @SerializedName("price")
    @Expose
    var price: Long? = null

}
