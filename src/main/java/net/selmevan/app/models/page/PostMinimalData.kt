/*
 * Gson reads only these two keys from the reply and ignores the rest; missing ones leave nulls.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Minimal details of a page: what the direct-chat toolbar shows.
 */
class PostMinimalData {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null
}
