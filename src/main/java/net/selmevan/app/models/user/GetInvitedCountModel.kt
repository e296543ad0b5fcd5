/*
 * Gson maps the invited-count response here, with the count under "data" and a Meta under "meta".
 */
package net.selmevan.app.models.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class GetInvitedCountModel()
{
    @SerializedName("data")
    @Expose
    var invitedData: InvitedData?=null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
