/*
 * Gson maps a refund list response, turning each "data" element into a RefundDatum and "meta" into
 * a MetaList.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class RefundModel()
{
    @SerializedName("data")
    @Expose
    var data: List<RefundDatum>? = null
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

}
