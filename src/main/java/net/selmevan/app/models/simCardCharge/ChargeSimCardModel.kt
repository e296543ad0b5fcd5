/*
 * Request body pairing a charge id with a wallet type id, which Gson writes under snake_case keys.
 */
package net.selmevan.app.models.simCardCharge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChargeSimCardModel(
    @SerializedName("charge_id")
    @Expose
    var chargeId: Int? = null,

    @SerializedName("wallet_type_id")
    @Expose
    var walletTypeId: Int? = null

)
