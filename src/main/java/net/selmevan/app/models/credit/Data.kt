/*
 * Gson model that holds only the inquiry_id from a JSON data object.
 */
package net.selmevan.app.models.credit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("inquiry_id")
    @Expose
    var inquiryId: Int? = null
}
