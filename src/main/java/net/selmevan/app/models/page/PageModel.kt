/*
 * A single-object response: a Meta under "meta" and a Data object under "data", each null when
 * absent.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class PageModel {
    @SerializedName("meta")
    @Expose
        var meta: Meta? = null

    @SerializedName("data")
    @Expose
        var data: Data? = null
}
