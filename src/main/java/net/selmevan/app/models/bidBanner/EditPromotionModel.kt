/*
 * Gson model for a bid's banner number and per-click budget; the budget is Long here, unlike
 * PostDatum's Int.
 */
package net.selmevan.app.models.bidBanner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditPromotionModel(
    @SerializedName("bid_id") @Expose var bidId: Int? = null,
    @SerializedName("banner_number") @Expose var bannerNumber: Int? = null,
    @SerializedName("per_click_budget") @Expose var perClickBudget: Long? = null
)
