/*
 * Pairs a page id with a permission id; TokenData carries a list of these pairs.
 */
package net.selmevan.app.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PagePermission {
    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null

    @SerializedName("permission_id")
    @Expose
    var permissionId: Int? = null
}
