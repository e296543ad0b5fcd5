/*
 * Maps the JSON settings object field by field with Gson. Every field is nullable, so any key
 * missing from the JSON leaves its field null rather than zero.
 */
package net.selmevan.app.models.setting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SettingData {

    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("charge_sim")
    @Expose
    var chargeSim: Int? = null
    @SerializedName("settlement_minimum")
    @Expose
    var settlementMinimum: Int? = null
    @SerializedName("settlement_wage")
    @Expose
    var settlementWage: Int? = null
    @SerializedName("discount_festival")
    @Expose
    var discountFestival: Int? = null
    @SerializedName("festival_mode")
    @Expose
    var festivalMode: Int? = null
    @SerializedName("festival_title")
    @Expose
    var festivalTitle: String? = null
    @SerializedName("page_make_price")
    @Expose
    var pageMakePrice: Int? = null
    @SerializedName("minicoin_to_charge")
    @Expose
    var minicoinToCharge: Int? = null
    /**
     * Typed Any, so Gson keeps whatever JSON value arrives here. Numbers come back as Double and
     * objects as maps, whereas updatedAt must be a string.
     */
    @SerializedName("created_at")
    @Expose
    var createdAt: Any? = null
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

}
