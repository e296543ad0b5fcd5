/*
 * Request body built through a constructor with defaults, so callers name only the fields they
 * set; Gson omits null properties unless serializeNulls is enabled.
 */
package net.selmevan.app.models.invoice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfirmInvoiceBodyModel(

        @SerializedName("invoice_id")
        @Expose
        var invoiceId: Int? = null,
        @SerializedName("transferee")
        @Expose
        var transferee: String? = null,
        @SerializedName("phone")
        @Expose
        var phone: String? = null,
        @SerializedName("address_id")
        @Expose
        var addressId: Int? = null,
        @SerializedName("customer_comment")
        @Expose
        var customerComment: String? = null)
