/*
 * Holds the id the server returns for a created address; id stays null when the reply has no id
 * key.
 */
package net.selmevan.app.models.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The address the server created.
 */
class Data {

    @SerializedName("id")
    @Expose
    var id: Int? = null

}
