/*
 * Paged list reply: Gson maps "data" to archive items and "meta" to MetaList, the list-specific
 * metadata type.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class ArchiveListModel {
    @SerializedName("data")
    @Expose
    var archiveData: List<ArchiveDatum>? = null
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null
}
