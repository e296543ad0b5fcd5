/*
 * Carries one page id under the JSON key "page_id", null when unset.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FollowsModel {
    @SerializedName("page_id")
    @Expose
        var pageId: Int? = null
}
