/*
 * Pairs a page id with an amount held as a Long, and Gson's default output drops any null field.
 */
package net.selmevan.app.models.autoCollectPost

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoreChargeModel(
    @SerializedName("amount") @Expose var amount: Long? = null,
    @SerializedName("page_id") @Expose var pageId: Int? = null
)
