/*
 * Gson target for a paged room list in which the JSON key data fills userRoomData with
 * UserRoomDatum items.
 */
package net.selmevan.app.models.ticket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class UserRoomListModel {
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

    @SerializedName("data")
    @Expose
    var userRoomData: List<UserRoomDatum>? = null


}
