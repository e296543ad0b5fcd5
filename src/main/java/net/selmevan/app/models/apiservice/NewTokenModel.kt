/*
 * Pairs a page id with a notification URL under snake_case JSON keys, and Gson leaves null fields
 * out of its output by default.
 */
package net.selmevan.app.models.apiservice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewTokenModel(
    @SerializedName("page_id") @Expose var pageId: Int? = null,
    @SerializedName("invoice_notification_url") @Expose var invoiceNotificationUrl: String? = null
)
