/*
 * Holds the numeric status from the reply; it is null when the key is missing, which is distinct
 * from any code.
 */
package net.selmevan.app.models.bank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * State of the user's Melal account request.
 */
class MelalStatusData {

    @SerializedName("status")
    @Expose
    var status: Int? = null

}
