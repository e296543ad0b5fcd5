/*
 * Gson model of one store: an Int id and a name, each null if omitted.
 */
package net.selmevan.app.models.shoma

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One store that accepts the credit.
 */
class StoreDatum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

}
