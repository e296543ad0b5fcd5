/*
 * Holds festival settings from JSON as two integers and a title string, and each one stays null
 * when its key is absent.
 */
package net.selmevan.app.models.app

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FestivalData {

    @SerializedName("discount_festival")
    @Expose
    var discountFestival: Int? = null
    @SerializedName("festival_mode")
    @Expose
    var festivalMode: Int? = null
    @SerializedName("festival_title")
    @Expose
    var festivalTitle: String? = null

}
