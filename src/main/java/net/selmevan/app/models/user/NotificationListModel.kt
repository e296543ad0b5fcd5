/*
 * Gson maps a list response here, turning each "data" element into a Datum and "meta" into a
 * MetaList.
 */
package net.selmevan.app.models.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class NotificationListModel()
{
    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

}
