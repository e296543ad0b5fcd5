/*
 * Gson reads the "data" array into data; it is null, not empty, when the key is absent.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's wallets.
 */
class WalletListModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

}
