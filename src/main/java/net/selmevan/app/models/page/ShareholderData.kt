/*
 * The phone is held as a Long, unlike the String phone sent in ShareholderModel.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShareholderData {
    @SerializedName("phone")
    @Expose
        var phone: Long? = null
}
