/*
 * Maps a JSON response whose data array holds PageDatum items and whose meta object is read as
 * MetaList.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class UserPagesModel {

    @SerializedName("data")
    @Expose
    var data: List<PageDatum>? = null

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

}
