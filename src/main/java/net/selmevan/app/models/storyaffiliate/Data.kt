/*
 * Top-level affiliate object that holds a name, an image, an id and a nested list of PostAffiliate
 * entries.
 */
package net.selmevan.app.models.storyaffiliate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("post_affiliate")
    @Expose
    var postAffiliate: List<PostAffiliate>? = null

    @SerializedName("affiliate_name")
    @Expose
    var affiliateName: String? = null

    @SerializedName("affiliate_Image")
    @Expose
    var affiliateImage: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

}
