package net.selmevan.app.models.recommend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

/**
 * Number of recommendations.
 */
class RecommendCountModel {

    @SerializedName("data")
    @Expose
    var data: Int? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
