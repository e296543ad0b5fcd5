/*
 * Pairs an invoice id with a tracking code and an integer method under snake_case JSON keys; every
 * value defaults to null.
 */
package net.selmevan.app.models.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrackerModel(
    @SerializedName("invoice_id")
    @Expose
    var invoiceId: Int? = null,
    @SerializedName("tracking_code")
    @Expose
    var trackingCode: String? = null,
    @SerializedName("method")
    @Expose
    var method: Int? = null,
)
