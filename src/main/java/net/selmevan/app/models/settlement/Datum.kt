/*
 * Gson model of one settlement request. status is a numeric code and statusTitle is its text; they
 * are parsed separately, so nothing here maps one to the other.
 */
package net.selmevan.app.models.settlement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One settlement request with its state.
 */
class Datum {

    @SerializedName("amount")
    @Expose
    var amount: Long? = null

    @SerializedName("iban")
    @Expose
    var iban: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("status_title")
    @Expose
    var statusTitle: String? = null

}
