/*
 * Gson wrapper pairing a Meta with the PostData payload found under the data key.
 */
package net.selmevan.app.models.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class PostAddressModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
    @SerializedName("data")
    @Expose
    var postData: PostData? = null

}
