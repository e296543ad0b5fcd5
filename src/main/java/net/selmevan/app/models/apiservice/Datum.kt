/*
 * Maps one token entry: its numeric id, the token text, and the invoice_notification_url key onto
 * invoiceNotificationUrl. Every property is nullable and stays null when its key is missing.
 */
package net.selmevan.app.models.apiservice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One API token of a page with its invoice notification URL.
 */
class Datum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("invoice_notification_url")
    @Expose
    var invoiceNotificationUrl: String? = null

}
