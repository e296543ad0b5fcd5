/*
 * Gson model carrying only a bid id under "bid_id".
 */
package net.selmevan.app.models.bidBanner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BidIdModel(@SerializedName("bid_id") @Expose var bidId: Int? = null)
