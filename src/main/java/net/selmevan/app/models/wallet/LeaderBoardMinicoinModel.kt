/*
 * Gson maps a list response here, turning each "data" element into a MiniCoinDatum in miniCoinData
 * and "meta" into a MetaList.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class LeaderBoardMinicoinModel()
{
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

    @SerializedName("data")
    @Expose
    var miniCoinData: List<MiniCoinDatum>? = null

}
