/*
 * Holds the "page_ids" array, which is null rather than empty if that key is missing.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FollowsData {
    @SerializedName("page_ids")
    @Expose
        var pageIds: List<Int>? = null
}
