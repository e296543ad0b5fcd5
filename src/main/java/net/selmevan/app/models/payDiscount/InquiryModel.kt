/*
 * Request body for a discount inquiry. Every parameter has a default, so Kotlin also generates the
 * no-argument constructor that Gson can use.
 */
package net.selmevan.app.models.payDiscount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InquiryModel (
        @SerializedName("invoice_amount") @Expose var invoiceAmount: String? = null,
        @SerializedName("discount_code") @Expose var discountCode: String? = null,
        @SerializedName("is_charge_wallet") @Expose var isChargeWallet: Int? = null,
        @SerializedName("page_id") @Expose var pageId: Int? = null){

}
