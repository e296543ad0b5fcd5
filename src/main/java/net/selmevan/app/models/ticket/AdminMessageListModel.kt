/*
 * Gson target for a paged message list in which the JSON key data fills adminMessageData with
 * MessageDatum items.
 */
package net.selmevan.app.models.ticket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class AdminMessageListModel {
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

    @SerializedName("data")
    @Expose
    var adminMessageData:List<MessageDatum>? = null
}
