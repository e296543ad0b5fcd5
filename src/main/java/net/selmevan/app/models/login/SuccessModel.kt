package net.selmevan.app.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

/**
 * Generic reply of calls that return no data; the outcome is in meta and the HTTP status.
 */
class SuccessModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
