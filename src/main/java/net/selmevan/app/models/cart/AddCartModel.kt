/*
 * Request body for adding a page's post to the cart, with an optional inviter id. Each argument
 * defaults to null, so any of them can be left out.
 */
package net.selmevan.app.models.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddCartModel(
    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null,

    @SerializedName("post_id")
    @Expose
    var postId: Int? = null,

    @SerializedName("inviter_id")
    @Expose
    var inviter_id: Int? = null
)
