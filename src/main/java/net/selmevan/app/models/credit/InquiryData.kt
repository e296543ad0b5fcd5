/*
 * Gson fills these nullable fields from a credit inquiry reply, and any key the reply omits stays
 * null, so readers must check each field before use.
 */
package net.selmevan.app.models.credit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Result of a credit inquiry.
 */
class InquiryData {

    @SerializedName("score")
    @Expose
    var score: Int? = null

    @SerializedName("risk")
    @Expose
    var risk: String? = null

    /**
     * Held as a Long, so amounts above Int.MAX_VALUE (2147483647) still parse.
     */
    @SerializedName("loan_amount")
    @Expose
    var loanAmount: Long? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("expire_date")
    @Expose
    var expireDate: String? = null

}
