/*
 * Holds a page's profile as parsed by Gson: identity, category, owner, counts, links, province and
 * shipping amounts. logoAddress and organColor are private with explicit accessors. Gson reads and
 * writes fields directly, so those accessors change only what Kotlin callers see. getLogoAddress
 * turns null into an empty string, while getOrganColor replaces only an empty string.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("page_description")
    @Expose
    var pageDescription: String? = null

    /**
     * Private so that readers go through getLogoAddress, which never returns null.
     */
    @SerializedName("logo_address")
    @Expose
    private var logoAddress: String? = null

    @SerializedName("blue_tick")
    @Expose
    var blueTick: Int? = null

    @SerializedName("page_category_id")
    @Expose
    var pageCategoryId: Int? = null

    @SerializedName("page_category_name")
    @Expose
    var pageCategoryName: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("en_name")
    @Expose
    var enName: String? = null

    @SerializedName("owner_id")
    @Expose
    var ownerId: Int? = null

    @SerializedName("product_type")
    @Expose
    var productType: Int? = null

    @SerializedName("follower_count")
    @Expose
    var followerCount: Int? = null

    @SerializedName("post_count")
    @Expose
    var postCount: Int? = null

    @SerializedName("web_link")
    @Expose
    var webLink: String? = null

    @SerializedName("app_link")
    @Expose
    var appLink: String? = null

    @SerializedName("is_blocked")
    @Expose
    var isBlocked: Int? = null

    /**
     * Private; getOrganColor substitutes a fallback only when this value is exactly an empty
     * string.
     */
    @SerializedName("organ_color")
    @Expose
    private var organColor: String? = null

    @SerializedName("province_id")
    @Expose
    var provinceId: Int? = null

    @SerializedName("province")
    @Expose
    var province: String? = null

    @SerializedName("free_shipping_after")
    @Expose
    var freeShippingAfter: Long? = null

    @SerializedName("shipping_cost")
    @Expose
    var shippingCost: Long? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("owner_followed_count")
    @Expose
    var ownerFollowedCount: Int? = null

    /**
     * A missing logo_address comes back as "", so callers need no null check.
     */
    fun getLogoAddress(): String {
        return logoAddress ?: ""
    }

    fun setLogoAddress(logoAddress: String?) {
        this.logoAddress = logoAddress
    }

    // An empty colour falls back to the default brand colour
    fun getOrganColor(): String? {
        // Null passes through unchanged. For example, null returns null, "" returns the fallback,
        // and "00AA00" returns "00AA00".
        return if (organColor == "") "FF551F" else organColor
    }

    fun setOrganColor(organColor: String?) {
        this.organColor = organColor
    }
}
