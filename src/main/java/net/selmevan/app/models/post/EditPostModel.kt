/*
 * Holds a post's fields as Gson maps them to and from a JSON object with snake_case keys. Every
 * property is nullable and starts as null, so a field missing from the JSON stays null. With
 * Gson's default settings, null fields are also left out when the object is written.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditPostModel {

    /**
     * Money amounts use Long, while counts, ids and the gender value use Int.
     */
    @SerializedName("amount_payable")
    @Expose
    var amountPayable: Long? = null

    @SerializedName("badge_options")
    @Expose
    var badgeOptions: String? = null

    @SerializedName("before_discount")
    @Expose
    var beforeDiscount: Long? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("gender")
    @Expose
    var gender: Int? = null

    @SerializedName("inventory")
    @Expose
    var inventory: Int? = null

    @SerializedName("is_fake")
    @Expose
    var isFake: Boolean? = null

    @SerializedName("is_used")
    @Expose
    var isUsed: Boolean? = null

    @SerializedName("limit_per_user")
    @Expose
    var limitPerUser: Int? = null

    @SerializedName("minimum_can_pay")
    @Expose
    var minimumCanPay: Int? = null

    @SerializedName("only_approved_user")
    @Expose
    var onlyApprovedUser: Boolean? = null

    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null

    @SerializedName("product_category_id")
    @Expose
    var productCategoryId: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

}
