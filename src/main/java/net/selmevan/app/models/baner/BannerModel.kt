package net.selmevan.app.models.baner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

/**
 * One banner.
 */
class BannerModel {

    @SerializedName("data")
    @Expose
    var data: Datum? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
