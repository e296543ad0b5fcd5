/*
 * Describes one item of a GtinListModel's data list as Gson reads it from a JSON object, including
 * its Medium list and nested Page.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GtinDatum {

    /**
     * Money amounts use Long, while ids and counts use Int.
     */
    @SerializedName("amount_payable")
    @Expose
    var amountPayable: Long? = null

    @SerializedName("badge_options")
    @Expose
    var badgeOptions: String? = null

    @SerializedName("cash_back")
    @Expose
    var cashBack: Long? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("ext_url")
    @Expose
    var extUrl: String? = null

    @SerializedName("has_inventory")
    @Expose
    var hasInventory: Boolean? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * This flag arrives as an Int rather than a Boolean, unlike hasInventory, and its values are
     * not checked here.
     */
    @SerializedName("is_product")
    @Expose
    var isProduct: Int? = null

    @SerializedName("media")
    @Expose
    var media: List<Medium>? = null

    @SerializedName("page")
    @Expose
    var page: Page? = null

    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null

    @SerializedName("product_category_id")
    @Expose
    var productCategoryId: Int? = null

    @SerializedName("sell_count")
    @Expose
    var sellCount: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * These four counters start at 0 instead of null. A key missing from the JSON leaves 0,
     * because Gson keeps values set by the no-argument constructor, but an explicit JSON null
     * still stores null.
     */
    @SerializedName("comment_count")
    @Expose
    var commentCount: Int? = 0

    @SerializedName("product_like")
    @Expose
    var productLike: Int? = 0

    @SerializedName("product_view")
    @Expose
    var productView: Int? = 0

    @SerializedName("is_grabbed")
    @Expose
    var isGrabbed: Int? = 0

}
