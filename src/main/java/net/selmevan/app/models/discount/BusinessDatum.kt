/*
 * Gson decodes one list entry into these nullable properties, a narrower set than BusinessData.
 * Any key that is absent stays null, and the date is left as an unparsed string.
 */
package net.selmevan.app.models.discount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BusinessDatum {

    @SerializedName("discount_code")
    @Expose
    var discountCode: String? = null

    @SerializedName("discount_percent")
    @Expose
    var discountPercent: Int? = null

    @SerializedName("discount_amount")
    @Expose
    var discountAmount: Int? = null

    @SerializedName("percent_limit")
    @Expose
    var percentLimit: Int? = null

    @SerializedName("expire_after_days")
    @Expose
    var expireAfterDays: Int? = null

    /**
     * Stored as the raw JSON string with no date parsing.
     */
    @SerializedName("expire_date")
    @Expose
    var expireDate: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

}
