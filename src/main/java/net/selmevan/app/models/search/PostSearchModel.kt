/*
 * Wraps a JSON response: "meta" decodes into MetaList, and "data" decodes into postData as a list
 * of Datum entries, null when absent.
 */
package net.selmevan.app.models.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList
import net.selmevan.app.models.post.Datum

class PostSearchModel {

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null
    @SerializedName("data")
    @Expose
    var postData: List<Datum>? = null

}
