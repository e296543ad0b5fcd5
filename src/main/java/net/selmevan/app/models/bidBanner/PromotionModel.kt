package net.selmevan.app.models.bidBanner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body for creating a promotion, and every field is optional, so nulls are left out by
 * Gson's default settings.
 */
class PromotionModel(
    /** Name : post_id
     * Type : Int value
     * About: is id of Post which it is new or canceled Promotion
     * */
    @SerializedName("post_id") @Expose var postId: Int?= null,
    /** Name : title
     * Type : String
     * About: is title of post
     * */
    @SerializedName("title") @Expose var title: String? = null,
    /** Name : banner_number
    * Type : Int value
    * About: number of the banner on which you want to advertise
    * */
    @SerializedName("banner_number") @Expose var bannerNumber: Int? = null,
    /** Name : budget
    * Type : long value
    * About: This is your budget for advertising
    * */
    @SerializedName("budget") @Expose var budget: Long? = null,
    /** Name : per_click_budget
    * Type : long value
    * About: This is your amount per click budget for advertising
    * */
    @SerializedName("per_click_budget") @Expose var perClickBudget: Long? = null
)
