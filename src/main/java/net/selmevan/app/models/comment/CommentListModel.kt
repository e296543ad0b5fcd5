/*
 * Gson wrapper pairing MetaList metadata with a list of Datum comments; either field is null when
 * its JSON key is missing.
 */
package net.selmevan.app.models.comment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class CommentListModel {

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null
    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

}
