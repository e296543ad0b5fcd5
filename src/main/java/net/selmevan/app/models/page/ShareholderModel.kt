/*
 * Carries a shareholder phone as a String together with a page id; both constructor parameters
 * default to null.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShareholderModel(
    @SerializedName("shareholder_phone")
    @Expose
     var shareholderPhone: String? = null,

    @SerializedName("page_id")
    @Expose
     var pageId: Int? = null
)
