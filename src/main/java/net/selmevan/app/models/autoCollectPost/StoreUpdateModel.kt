/*
 * Pairs a page id with an XML URL under snake_case JSON keys, and Gson's default output drops null
 * values.
 */
package net.selmevan.app.models.autoCollectPost

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoreUpdateModel(
    @SerializedName("page_id") @Expose var pageId: Int? = null,
    @SerializedName("xml_url") @Expose var xmlUrl: String? = null
)
