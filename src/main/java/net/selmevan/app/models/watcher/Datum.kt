/*
 * Holds one watcher record that Gson fills from JSON; each field maps to its SerializedName key
 * and stays null when the key is missing.
 */
package net.selmevan.app.models.watcher

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Datum {
    @Expose
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("watcher")
    @Expose
    var watcher: String? = null
    @SerializedName("watcher_confirm")
    @Expose
    var watcherConfirm: Int? = null
    @SerializedName("watcher_comment")
    @Expose
    var watcherComment: String? = null
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

}
