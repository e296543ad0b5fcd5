/*
 * Holds one page entry decoded from JSON, mapping each snake_case key to a nullable property, so a
 * missing key leaves only that property null.
 */
package net.selmevan.app.models.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageDatum {

    @SerializedName("en_name")
    @Expose
    var enName: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null
    @SerializedName("province")
    @Expose
    var province: String? = null
    @SerializedName("web_link")
    @Expose
    var webLink: String? = null
    @SerializedName("app_link")
    @Expose
    var appLink: String? = null
    @SerializedName("page_description")
    @Expose
    var pageDescription: String? = null
    /**
     * The category id and pageCategoryName are decoded independently, so either can be null
     * without the other.
     */
    @SerializedName("page_category_id")
    @Expose
    var pageCategoryId: Int? = null
    @SerializedName("page_category_name")
    @Expose
    var pageCategoryName: String? = null
    @SerializedName("product_type")
    @Expose
    var productType: Int? = null
    /**
     * Held as an Int rather than a Boolean, so the JSON value must be numeric for Gson to read it.
     */
    @SerializedName("blue_tick")
    @Expose
    var blueTick: Int? = null
    @SerializedName("organ_color")
    @Expose
    var organColor: String? = null
    @SerializedName("follower_count")
    @Expose
    var followerCount: Int? = null
    @SerializedName("post_count")
    @Expose
    var postCount: Int? = null
    /**
     * Held as a Long, as is shippingCost, so values beyond the Int range still decode.
     */
    @SerializedName("free_shipping_after")
    @Expose
    var freeShippingAfter: Long? = null
    @SerializedName("shipping_cost")
    @Expose
    var shippingCost: Long? = null
    @SerializedName("province_id")
    @Expose
    var provinceId: Int? = null

}
