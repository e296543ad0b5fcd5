/*
 * Response wrapper with a Data object of two Boolean flags under "data" and a Meta under "meta".
 */
package net.selmevan.app.models.identity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class NationalCodeModel {

    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
}
