/*
 * Wraps a Gson response holding a "meta" object and a single ButtonDatum under "data"; either may
 * be null.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class ButtonModel {
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var data: ButtonDatum? = null
}
