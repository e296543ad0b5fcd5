/*
 * Holds the page-admin view of a blue-tick record as Gson fills it from JSON, with each property
 * bound to the snake_case key named in its @SerializedName. Every property is nullable and starts
 * as null, so a key missing from the response leaves that property null instead of failing, and
 * readers must null-check each one.
 */
package net.selmevan.app.models.blueTick

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdminData {
    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("business_title")
    @Expose
    var businessTitle: String? = null

    @SerializedName("concessionaire")
    @Expose
    var concessionaire: String? = null

    @SerializedName("contractor_message")
    @Expose
    var contractorMessage: String? = null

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
     * Read as Int here while sellScore below is a Double, so the two scores need conversion before
     * being combined in arithmetic.
     */
    @SerializedName("page_score")
    @Expose
    var pageScore: Int? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("post_count")
    @Expose
    var postCount: Int? = null

    @SerializedName("request_status")
    @Expose
    var requestStatus: Int? = null

    @SerializedName("sell_score")
    @Expose
    var sellScore: Double? = null
}
