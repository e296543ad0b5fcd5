package net.selmevan.app.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One request for a trading account.
 */
class Datum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

}
