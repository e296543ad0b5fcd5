/*
 * Gson maps a single-user response, with the record under "data" and a Meta under "meta".
 */
package net.selmevan.app.models.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class ShowUserByIdModel()
{
    @SerializedName("data")
    @Expose
    var data: Data? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
