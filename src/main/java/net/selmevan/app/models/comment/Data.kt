/*
 * Gson model for one comment. Here is_customer parses as a Boolean, while Datum and MyDatum read
 * the same key as an Int.
 */
package net.selmevan.app.models.comment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("comment_text")
    @Expose
    var commentText: String? = null
    @SerializedName("score")
    @Expose
    var score: Int? = null
    @SerializedName("is_customer")
    @Expose
    var isCustomer: Boolean? = null

}
