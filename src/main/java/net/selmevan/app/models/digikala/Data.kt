/*
 * Gson fills this from a product reply: text, an image list, prices, and a three-level category
 * path given as both ids and names. Every field is nullable and stays null when the reply omits
 * its key.
 */
package net.selmevan.app.models.digikala

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Product read from a shop link, used to fill a new post.
 */
class Data {

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * A mutable list, so images can be added or removed in place.
     */
    @SerializedName("media")
    @Expose
    var media: MutableList<String>? = null

    @SerializedName("amount_payable")
    @Expose
    var amountPayable: Int? = null

    @SerializedName("before_discount")
    @Expose
    var beforeDiscount: Int? = null

    /**
     * Int fields, so any price above 2147483647 cannot be held here.
     */
    @SerializedName("max_price")
    @Expose
    var maxPrice: Int? = null

    @SerializedName("min_price")
    @Expose
    var minPrice: Int? = null

    @SerializedName("digikala_url")
    @Expose
    var digikalaUrl: String? = null

    @SerializedName("digikala_id")
    @Expose
    var digikalaId: String? = null

    /**
     * headId, categoryId and subCategoryId each pair with the name field after them, but the
     * halves parse independently, so one may be null while the other is set.
     */
    @SerializedName("head_id")
    @Expose
    var headId: Int? = null

    @SerializedName("head_name")
    @Expose
    var headName: String? = null

    @SerializedName("category_id")
    @Expose
    var categoryId: Int? = null

    @SerializedName("category_name")
    @Expose
    var categoryName: String? = null

    @SerializedName("sub_category_id")
    @Expose
    var subCategoryId: Int? = null

    @SerializedName("sub_category_name")
    @Expose
    var subCategoryName: String? = null

}
