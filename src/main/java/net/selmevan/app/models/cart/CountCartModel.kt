/*
 * Holds the updated cart count from "new_count", or null when that key is absent.
 */
package net.selmevan.app.models.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountCartModel {
    @SerializedName("new_count")
    @Expose
    var newCount: Int? = null
}
