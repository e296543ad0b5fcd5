/*
 * Gson-mapped response holding a report-totals Data object under "data" and a Meta object under
 * "meta".
 */
package net.selmevan.app.models.biReport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class AmareSelmevanModel {
    @SerializedName("data")
    @Expose
    var data: Data? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
