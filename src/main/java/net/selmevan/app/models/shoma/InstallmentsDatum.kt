/*
 * Gson model of one installment. payStatus is a numeric code, not a Boolean, and payDate stays the
 * string sent.
 */
package net.selmevan.app.models.shoma

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One installment and whether it is paid.
 */
class InstallmentsDatum {

    @SerializedName("amount")
    @Expose
    var amount: Long? = null

    @SerializedName("pay_date")
    @Expose
    var payDate: String? = null

    @SerializedName("pay_status")
    @Expose
    var payStatus: Int? = null

}
