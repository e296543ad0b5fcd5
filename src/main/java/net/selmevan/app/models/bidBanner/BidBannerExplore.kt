/*
 * Response wrapper whose "data" array becomes a list of Datum; a missing key leaves it null, not
 * empty.
 */
package net.selmevan.app.models.bidBanner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class BidBannerExplore {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
