package net.selmevan.app.models.shoma

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

/**
 * The user's purchases on credit.
 */
class ShomaTransactionModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
