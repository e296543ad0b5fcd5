/*
 * Gson builds the payment request body from the constructor arguments, using the key set by each
 * @SerializedName. Only takhfifan must be passed, and every other argument defaults to null.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayWalletModel (@SerializedName("invoice_id")
                      @Expose
                      var invoiceId: Int? = null,
                      @SerializedName("wallet_id")
                      @Expose
                      var walletId: Int? = null,
                      @SerializedName("takhfifan")
                      @Expose
                      var takhfifan: Takhfifan,
                      @SerializedName("discount_code")
                      @Expose
                      var discountCode: String? = null,
                      @SerializedName("kalabarg_id")
                      @Expose
                      var kalabargId: Int? = null,
                      @SerializedName("kalabarg_otp")
                      @Expose
                      var otp: String? = null)
{

}
