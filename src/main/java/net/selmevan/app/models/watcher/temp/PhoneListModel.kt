/*
 * Gson model for a paged response: a count, a list of Result entries, and next and previous values
 * typed as Any, so Gson accepts any JSON type there.
 */
package net.selmevan.app.models.watcher.temp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PhoneListModel {
    @SerializedName("count")
    @Expose
    var count: Int? = null
    @SerializedName("next")
    @Expose
    var next: Any? = null
    @SerializedName("previous")
    @Expose
    var previous: Any? = null
    @SerializedName("results")
    @Expose
    var results: List<Result>? = null
}
