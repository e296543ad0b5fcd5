/*
 * Pairs one post with its media list, reusing Datum and Medium from the post package so that Gson
 * fills them from nested objects.
 */
package net.selmevan.app.models.storyaffiliate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.Medium

class PostAffiliate {

    @SerializedName("media")
    @Expose
    var media: List<Medium>? = null


    @SerializedName("post")
    @Expose
    var post: Datum? = null

}
