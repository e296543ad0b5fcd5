/*
 * Has the same shape as ListOfPostsModel, with a Datum list under data and a MetaTotalList under
 * meta.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaTotalList

class ListTagOfPostsModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    @SerializedName("meta")
    @Expose
    var meta: MetaTotalList? = null

}
