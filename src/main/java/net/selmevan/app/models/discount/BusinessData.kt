/*
 * Gson decodes one object into these nullable discount properties, each bound to its snake_case
 * key and marked @Expose. Missing keys stay null, and no field is checked for range, so a negative
 * or zero amount passes through as sent.
 */
package net.selmevan.app.models.discount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BusinessData {

    @SerializedName("discount_code")
    @Expose
    var discountCode: String? = null

    @SerializedName("limit_per_user")
    @Expose
    var limitPerUser: Int? = null

    @SerializedName("use_limit_count")
    @Expose
    var useLimitCount: Int? = null

    /**
     * Typed as Int rather than Boolean, so the JSON must send a number; a JSON true would not
     * bind.
     */
    @SerializedName("need_identification")
    @Expose
    var needIdentification: Int? = null

    @SerializedName("discount_percent")
    @Expose
    var discountPercent: Int? = null

    @SerializedName("discount_amount")
    @Expose
    var discountAmount: Int? = null

    @SerializedName("percent_limit")
    @Expose
    var percentLimit: Int? = null

    @SerializedName("for_greater_than")
    @Expose
    var forGreaterThan: Int? = null

    @SerializedName("expire_after_days")
    @Expose
    var expireAfterDays: Int? = null

    /**
     * Kept as raw text; nothing here parses or checks the date format.
     */
    @SerializedName("expire_date")
    @Expose
    var expireDate: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

}
