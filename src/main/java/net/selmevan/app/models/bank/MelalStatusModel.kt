package net.selmevan.app.models.bank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

/**
 * Whether the user has a Melal account request and its state.
 */
class MelalStatusModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var data: MelalStatusData? = null

}
