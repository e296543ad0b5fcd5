/*
 * Body that Gson serializes from the four constructor arguments; each argument is stored in a
 * mutable field under a snake_case key.
 */
package net.selmevan.app.models.ezpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayEzpayModel(invoiceId: Int? = null, discountCode: String? = null,
                    kalabargId: Int? = null, otp: String? = null) {
    @SerializedName("invoice_id")
    @Expose
    var invoiceId: Int? = invoiceId

    @SerializedName("discount_code")
    @Expose
    var discountCode: String? = discountCode

    @SerializedName("kalabarg_id")
    @Expose
    var kalabargId: Int? = kalabargId

    /**
     * Serialized as "kalabarg_otp", not "otp"; under Gson's default settings, null fields are left
     * out of the output.
     */
    @SerializedName("kalabarg_otp")
    @Expose
    var otp: String? = otp
}
