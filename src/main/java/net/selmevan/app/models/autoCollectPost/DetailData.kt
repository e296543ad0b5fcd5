/*
 * Holds budget and click figures from a store detail reply.
 */
package net.selmevan.app.models.autoCollectPost

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DetailData {

    /**
     * Budget remaining is a Long but budget used is an Int, so a used amount beyond Int range
     * fails to decode.
     */
    @SerializedName("budget_remain")
    @Expose
    var budgetRemain: Long? = null

    @SerializedName("budget_used")
    @Expose
    var budgetUsed: Int? = null

    @SerializedName("click_count")
    @Expose
    var clickCount: Int? = null

}
