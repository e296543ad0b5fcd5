/*
 * Gson wrapper for a paged list of MyDatum entries plus MetaList metadata; both fields are null
 * when missing.
 */
package net.selmevan.app.models.comment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class MyCommentsModel {

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null
    @SerializedName("data")
    @Expose
    var data: List<MyDatum>? = null

}
