/*
 * Pairs an invoice id with a delivery code under the JSON keys "invoice_id" and "delivery_code";
 * both default to null.
 */
package net.selmevan.app.models.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveDeliveryCodeModel(
    @SerializedName("invoice_id")
    @Expose
    var invoiceId: Int? = null,
    @SerializedName("delivery_code")
    @Expose
    var deliveryCode: String? = null,
)
