/*
 * Gson model for one comment that also carries its post's id and title. As in Datum, is_customer
 * parses as an Int here, while Data reads it as a Boolean.
 */
package net.selmevan.app.models.comment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MyDatum {

    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("is_customer")
    @Expose
    var isCustomer: Int? = null
    @SerializedName("comment_text")
    @Expose
    var commentText: String? = null
    @SerializedName("post_id")
    @Expose
    var postId: Int? = null
    @SerializedName("post_title")
    @Expose
    var postTitle: String? = null
    @SerializedName("score")
    @Expose
    var score: Int? = null

}
