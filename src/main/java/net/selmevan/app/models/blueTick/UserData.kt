/*
 * Holds the owner-facing blue-tick page record that Gson builds from JSON. It carries the admin
 * fields plus invoice counts, creation time and page views. Each property maps to the snake_case
 * key in its @SerializedName and starts as null, so absent keys leave nulls that readers must
 * handle.
 */
package net.selmevan.app.models.blueTick

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserData {
    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("business_title")
    @Expose
    var businessTitle: String? = null

    @SerializedName("concessionaire")
    @Expose
    var concessionaire: String? = null

    @SerializedName("confirmed_invoices")
    @Expose
    var confirmedInvoices: Int? = null

    /**
     * Kept as the raw string from the response, and any date parsing is left to the caller.
     */
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("page_category_id")
    @Expose
    var pageCategoryId: Int? = null

    @SerializedName("page_category_name")
    @Expose
    var pageCategoryName: String? = null

    @SerializedName("page_description")
    @Expose
    var pageDescription: String? = null

    /**
     * Typed Double here but Int in AdminData, and sellScore below flips the other way, so the same
     * keys are read with different numeric types in the two classes.
     */
    @SerializedName("page_score")
    @Expose
    var pageScore: Double? = null

    @SerializedName("page_view")
    @Expose
    var pageView: Int? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("post_count")
    @Expose
    var postCount: Int? = null

    @SerializedName("rejected_invoices")
    @Expose
    var rejectedInvoices: Int? = null

    @SerializedName("sell_score")
    @Expose
    var sellScore: Int? = null
}
