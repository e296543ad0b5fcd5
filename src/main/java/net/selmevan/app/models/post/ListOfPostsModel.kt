/*
 * Wraps a JSON response whose data array becomes a list of Datum and whose meta becomes a
 * MetaTotalList.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaTotalList

class ListOfPostsModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    @SerializedName("meta")
    @Expose
    var meta: MetaTotalList? = null

}
