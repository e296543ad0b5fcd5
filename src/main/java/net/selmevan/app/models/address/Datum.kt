/*
 * Maps one entry of the address list reply to its id and address text. Any key the reply lacks
 * leaves its property null.
 */
package net.selmevan.app.models.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One saved address in the user's address list.
 */
class Datum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

}
