/*
 * Wraps a single affiliate Data object with Meta and parses a whole response from a JSON string in
 * one call.
 */
package net.selmevan.app.models.storyaffiliate

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import net.selmevan.app.models.Meta

class StoryAffiliateModel {

    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    companion object {

        // Parses a StoryAffiliateModel from the given JSON string.
        fun loadFromAssets(json: String): StoryAffiliateModel {
            // A new Gson instance is built on every call, with default settings.
            val gson = Gson()
            val modelType = object : TypeToken<StoryAffiliateModel>() {}.type
            // Malformed JSON makes fromJson throw JsonSyntaxException, which reaches the caller
            // unhandled.
            return gson.fromJson(json, modelType)
        }
    }

}
