/*
 * Holds the fields of a new post as a mutable Gson model, with each property bound by
 * @SerializedName to a snake_case JSON key that differs from its Kotlin name. Every property is
 * nullable and starts as null, so a caller sets only the values it needs.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BodyNewPostModel {
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null
    @SerializedName("product_category_id")
    @Expose
    var productCategoryId: Int? = null
    @SerializedName("gender")
    @Expose
    var gender: Int? = null
    /**
     * Gson writes this as a JSON array of Medium objects, so an empty list gives [].
     */
    @SerializedName("media")
    @Expose
    var media: List<Medium>? = null
    /**
     * These amounts are Long, so Gson writes them as whole JSON numbers.
     */
    @SerializedName("amount_payable")
    @Expose
    var amountPayable: Long? = null
    @SerializedName("before_discount")
    @Expose
    var beforeDiscount: Long? = null
    /**
     * This inventory is a String, so Gson writes it as a JSON string.
     */
    @SerializedName("inventory")
    @Expose
    var inventory: String? = null
    /**
     * is_used, is_fake and only_approved_user are Int rather than Boolean, so Gson writes them as
     * numbers, not true or false.
     */
    @SerializedName("is_used")
    @Expose
    var isUsed: Int? = null
    @SerializedName("is_fake")
    @Expose
    var isFake: Int? = null
    @SerializedName("limit_per_user")
    @Expose
    var limitPerUser: String? = null
    @SerializedName("minimum_can_pay")
    @Expose
    var minimumCanPay: String? = null
    @SerializedName("only_approved_user")
    @Expose
    var onlyApprovedUser: Int? = null
    @SerializedName("height")
    @Expose
    var height: Int? = null
    @SerializedName("weight")
    @Expose
    var weight: Int? = null
    @SerializedName("length")
    @Expose
    var length: Int? = null
    @SerializedName("width")
    @Expose
    var width: Int? = null
    @SerializedName("badge_options")
    @Expose
    var badgeOptions: String? = null
    @SerializedName("time_to_ready")
    @Expose
    var timeToReady: String? = null
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("gtin")
    @Expose
    var gtin: String? = null

}
