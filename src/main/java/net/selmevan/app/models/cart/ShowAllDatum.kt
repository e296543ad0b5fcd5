package net.selmevan.app.models.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One cart in the list of all carts.
 */
class ShowAllDatum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

}
