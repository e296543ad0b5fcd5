/*
 * Wraps the reply's "data" object as a MelalStatusData; a reply without that key leaves data null.
 */
package net.selmevan.app.models.bank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Whether the user has a Melal account request and its state.
 */
class MelalStatusModel {

    @SerializedName("data")
    @Expose
    var data: MelalStatusData? = null

}
