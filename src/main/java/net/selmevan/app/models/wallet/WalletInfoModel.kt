/*
 * Gson reads the reply's "data" object into data, which is null when the key is absent.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The wallet a transfer goes to.
 */
class WalletInfoModel {

    @SerializedName("data")
    @Expose
    var data: Data? = null

}
