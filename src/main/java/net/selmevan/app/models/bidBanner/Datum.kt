/*
 * Gson-mapped banner entry read from the "data" array of BidBannerExplore, pairing ids and numbers
 * with a list of Medium items.
 */
package net.selmevan.app.models.bidBanner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.post.Medium

class Datum {

    /**
     * Fields typed Any? take whatever JSON type arrives: Gson reads a number such as 1500 as the
     * Double 1500.0, a string as a String and an object as a map, so callers must check types
     * before use.
     */
    @SerializedName("amount_payable")
    @Expose
    var amountPayable: Any ? = null
    @SerializedName("badge_options")
    @Expose
    var badgeOptions: String? = null
    @SerializedName("banner_number")
    @Expose
    var bannerNumber: Int? = null
    @SerializedName("before_discount")
    @Expose
    var beforeDiscount: Any ? = null
    @SerializedName("bid_id")
    @Expose
    var bidId: Int? = null
    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("is_product")
    @Expose
    var isProduct: Int? = null
    @SerializedName("media")
    @Expose
    var media: List<Medium>? = null
    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null
    @SerializedName("product_category_id")
    @Expose
    var productCategoryId: Any ? = null
    @SerializedName("product_category_name")
    @Expose
    var productCategoryName: Any ? = null
    @SerializedName("title")
    @Expose
    var title: String? = null

}
