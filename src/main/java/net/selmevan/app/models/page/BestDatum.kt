/*
 * One rule entry from a list response, holding a title, a logo, a count with a needed count and a
 * passed flag. Gson fills each field, and any of them may be null.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BestDatum {
    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("need_count")
    @Expose
    var needCount: Int? = null

    @SerializedName("passed")
    @Expose
    var passed: Boolean? = null

    @SerializedName("rule_title")
    @Expose
    var ruleTitle: String? = null
}
