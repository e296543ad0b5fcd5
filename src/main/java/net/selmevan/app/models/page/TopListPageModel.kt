/*
 * Wraps a JSON response: its data array becomes TopListDatum objects and its meta object becomes a
 * MetaList.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class TopListPageModel {

    @SerializedName("data")
    @Expose
    var topListData: List<TopListDatum>? = null

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

}
