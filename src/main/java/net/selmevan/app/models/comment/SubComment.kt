/*
 * Gson model for one reply in Datum.subComment. It has the same keys as Datum except nested
 * replies, and it is not Parcelable.
 */
package net.selmevan.app.models.comment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubComment {

    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("comment_text")
    @Expose
    var commentText: String? = null
    @SerializedName("is_customer")
    @Expose
    var isCustomer: Int? = null
    /**
     * Typed as Any, so default Gson turns a JSON number here into a Double, not an Int.
     */
    @SerializedName("score")
    @Expose
    var score: Any? = null
    @SerializedName("role")
    @Expose
    var role: Int? = null
    @SerializedName("username")
    @Expose
    var username: String? = null
    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

}
