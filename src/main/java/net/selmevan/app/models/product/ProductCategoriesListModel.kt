/*
 * Reads the "data" array into Datum items, which is null, not empty, when the key is missing.
 */
package net.selmevan.app.models.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * List of product categories.
 */
class ProductCategoriesListModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

}
