/*
 * Uses the same data and meta envelope as the other list replies, but each array element decodes
 * into this package's own Datum type.
 */
package net.selmevan.app.models.app

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class DeviceListModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
