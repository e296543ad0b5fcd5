/*
 * Gson decodes one item object into these nullable properties, each bound to its snake_case JSON
 * key through @SerializedName. @Expose marks every field, so a Gson instance that excludes
 * unexposed fields still reads all of them. Keys missing from the JSON leave their property null.
 */
package net.selmevan.app.models.digikala

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DigikalaPostModel {

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * minPrice and maxPrice are Int, while beforeDiscount and amountPayable are Long, so only the
     * latter two hold values beyond the 32-bit range without a parse error.
     */
    @SerializedName("min_price")
    @Expose
    var minPrice: Int? = null

    @SerializedName("max_price")
    @Expose
    var maxPrice: Int? = null

    @SerializedName("before_discount")
    @Expose
    var beforeDiscount: Long? = null

    @SerializedName("amount_payable")
    @Expose
    var amountPayable: Long? = null

    @SerializedName("cash_back")
    @Expose
    var cashBack: Int? = null

    @SerializedName("minimum_can_pay")
    @Expose
    var minimumCanPay: Int? = null

    @SerializedName("digikala_url")
    @Expose
    var digikalaUrl: String? = null

    @SerializedName("digikala_id")
    @Expose
    var digikalaId: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * JSON booleans bind here; a numeric 0 or 1 would not convert to Boolean.
     */
    @SerializedName("is_used")
    @Expose
    var isUsed: Boolean? = null

    @SerializedName("share_amount")
    @Expose
    var shareAmount: Int? = null

    @SerializedName("is_fake")
    @Expose
    var isFake: Boolean? = null

    @SerializedName("iran_code")
    @Expose
    var iranCode: String? = null

    @SerializedName("badge_options")
    @Expose
    var badgeOptions: String? = null

    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null

    @SerializedName("only_approved_user")
    @Expose
    var onlyApprovedUser: Boolean? = null

    @SerializedName("product_category_id")
    @Expose
    var productCategoryId: Int? = null

    @SerializedName("gender")
    @Expose
    var gender: Int? = null

    @SerializedName("limit_per_user")
    @Expose
    var limitPerUser: Int? = null

    @SerializedName("inventory")
    @Expose
    var inventory: Int? = null

    /**
     * Each entry must be a JSON string.
     */
    @SerializedName("media")
    @Expose
    var media: List<String>? = null

    /**
     * Elements have no declared type, so Gson picks them by JSON kind: numbers come back as
     * Double, objects as maps, strings as String.
     */
    @SerializedName("tags")
    @Expose
    var tags: List<Any?>? = null

}
