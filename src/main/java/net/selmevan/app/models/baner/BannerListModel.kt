/*
 * Wraps the data array of the banner reply; data is null, not empty, when the key is missing.
 */
package net.selmevan.app.models.baner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * List of banners for the home slider.
 */
class BannerListModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

}
