/*
 * Wraps a JSON response whose "meta" key decodes into MetaList and whose "data" key decodes into
 * MentionDatum entries; either stays null when absent.
 */
package net.selmevan.app.models.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class MentionModel {

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null
    @SerializedName("data")
    @Expose
    var data: List<MentionDatum>? = null

}
