/*
 * Gson maps a response's "data" object into this package's Data and its "meta" object into Meta;
 * absent keys leave null.
 */
package net.selmevan.app.models.digikala

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class DigikalaModel {

    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
