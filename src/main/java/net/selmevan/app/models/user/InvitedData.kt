/*
 * Gson reads "invited_count" into invitedCount, which stays null if the key is missing.
 */
package net.selmevan.app.models.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvitedData()
{
    @SerializedName("invited_count")
    @Expose
    var invitedCount: Int? = null

}
