package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

/**
 * The wallet a transfer goes to.
 */
class WalletInfoModel {

    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
