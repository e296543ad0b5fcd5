/*
 * Gson maps "data" onto the shared Data type, skipping keys Data lacks and leaving missing ones
 * null.
 */
package net.selmevan.app.models.basalam

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.digikala.Data

/**
 * Product read from a Basalam link; data has the same shape as a Digikala product.
 */
class BasalamModel {

    @SerializedName("data")
    @Expose
    var data: Data? = null

}
