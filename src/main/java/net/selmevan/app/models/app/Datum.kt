/*
 * Pairs a device id with its nested Info object, which Gson builds from the info key. Both stay
 * null if absent.
 */
package net.selmevan.app.models.app

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One logged-in device; info describes it.
 */
class Datum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("info")
    @Expose
    var info: Info? = null

}
