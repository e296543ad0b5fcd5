/*
 * Root of the tree: "data" holds MainDatum entries in a mutable list, or null if absent.
 */
package net.selmevan.app.models.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Category tree kept for the category picker.
 */
class ProductCategoriesMenuListModel {

    @SerializedName("data")
    @Expose
    var data: MutableList<MainDatum>? = null

}
