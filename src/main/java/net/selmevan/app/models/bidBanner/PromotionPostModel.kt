/*
 * Response wrapper pairing list metadata (MetaList) with PostDatum entries read from the "data"
 * array into postData.
 */
package net.selmevan.app.models.bidBanner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class PromotionPostModel {
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

    @SerializedName("data")
    @Expose
    var postData: List<PostDatum>? = null

}
