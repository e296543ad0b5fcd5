/*
 * Gson-mapped wrapper carrying a single nullable "invoice_id" integer.
 */
package net.selmevan.app.models.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvoiceIdMode (

    @SerializedName("invoice_id")
    @Expose
    var invoiceId: Int? = null
)
