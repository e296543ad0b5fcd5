package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta
import net.selmevan.app.models.cart.CheckoutData

/**
 * The user's wallets.
 */
class WalletListModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    @SerializedName("checkout")
    @Expose
    var checkoutData: CheckoutData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
