/*
 * Gson decodes one entry of a discount list into these nullable properties bound to snake_case
 * keys. Counts and limits are Int, while both dates stay as raw strings, so callers must parse
 * them themselves.
 */
package net.selmevan.app.models.discount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MyDiscountListDatum {

    @SerializedName("discount_code")
    @Expose
    var discountCode: String? = null

    /**
     * An Int rather than a Boolean, so the JSON must carry a number; a JSON true or false fails to
     * bind.
     */
    @SerializedName("reusable")
    @Expose
    var reusable: Int? = null

    @SerializedName("discount_percent")
    @Expose
    var discountPercent: Int? = null

    @SerializedName("discount_amount")
    @Expose
    var discountAmount: Int? = null

    @SerializedName("remaining")
    @Expose
    var remaining: Int? = null

    @SerializedName("percent_limit")
    @Expose
    var percentLimit: Int? = null

    @SerializedName("expire_after_days")
    @Expose
    var expireAfterDays: Int? = null

    @SerializedName("expire_date")
    @Expose
    var expireDate: String? = null

    /**
     * Left as sent with no date parsing; null when the key is absent.
     */
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

}
