/*
 * Carries the editable fields of a post as a Gson-mapped request body, with every property
 * nullable and starting as null. Under Gson's default settings, null fields are left out when
 * serializing, so only the properties a caller sets are sent. It is not Parcelable and holds no
 * logic.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditData {

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("iran_code")
    @Expose
    var iranCode: String? = null

    @SerializedName("product_category_id")
    @Expose
    var productCategoryId: Int? = null

    @SerializedName("badge_options")
    @Expose
    var badgeOptions: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("share_is_percent")
    @Expose
    var shareIsPercent: Int? = null

    @SerializedName("share_is_coin")
    @Expose
    var shareIsCoin: Int? = null

    /**
     * shareAmount is a Long here but a String in Datum, so copying it between the two needs an
     * explicit conversion.
     */
    @SerializedName("share_amount")
    @Expose
    var shareAmount: Long? = null

    @SerializedName("affiliate_can_change")
    @Expose
    var affiliateCanChange: String? = null

    @SerializedName("amount_payable")
    @Expose
    var amountPayable: Long? = null

    @SerializedName("cash_back")
    @Expose
    var cashBack: Long? = null

    @SerializedName("before_discount")
    @Expose
    var beforeDiscount: Long? = null

    @SerializedName("inventory")
    @Expose
    var inventory: Int? = null

    @SerializedName("button_options")
    @Expose
    var buttonOptions: String? = null

    @SerializedName("only_approved_user")
    @Expose
    var onlyApprovedUser: Int? = null

    @SerializedName("minimum_can_pay")
    @Expose
    var minimumCanPay: Int? = null

    /**
     * isFake and isUsed start as null here, unlike in Datum where they start at 0, so an unset
     * flag is omitted rather than sent as 0.
     */
    @SerializedName("is_fake")
    @Expose
    var isFake: Int? = null

    @SerializedName("limit_per_user")
    @Expose
    var limitPerUser: Int? = null

    @SerializedName("is_used")
    @Expose
    var isUsed: Int? = null
}
