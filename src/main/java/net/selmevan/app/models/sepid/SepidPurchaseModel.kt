/*
 * Pairs an invoice id with an amount, both mapped by name to JSON keys; the amount is held as a
 * Long.
 */
package net.selmevan.app.models.sepid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SepidPurchaseModel {

    @SerializedName("invoice_id")
    @Expose
    var invoiceId: Int? = null
    @SerializedName("amount")
    @Expose
    var amount: Long? = null

}
