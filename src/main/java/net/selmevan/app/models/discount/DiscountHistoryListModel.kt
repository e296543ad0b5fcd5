/*
 * Gson reads the "data" array into historyData as Data entries, with list metadata in MetaList.
 */
package net.selmevan.app.models.discount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class DiscountHistoryListModel {

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

    @SerializedName("data")
    @Expose
    var historyData: List<Data>? = null

}
