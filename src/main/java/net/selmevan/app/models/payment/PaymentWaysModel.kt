/*
 * Reply listing the available ways to pay, with Gson wrapping the Data lists together with Meta.
 */
package net.selmevan.app.models.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class PaymentWaysModel {
    @SerializedName("data")
    @Expose
    var data: Data? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
