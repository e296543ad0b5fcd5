/*
 * Receives an object of update details as nullable fields keyed by their JSON names, with the two
 * timestamps kept as raw strings.
 */
package net.selmevan.app.models.app

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("cafe_url")
    @Expose
    var cafeUrl: String? = null
    @SerializedName("change_info")
    @Expose
    var changeInfo: String? = null
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
    @SerializedName("google_url")
    @Expose
    var googleUrl: String? = null
    @SerializedName("id")
    @Expose
    var id: Int? = null
    /**
     * is_force arrives as an integer rather than a boolean, so callers must test its numeric
     * value.
     */
    @SerializedName("is_force")
    @Expose
    var isForce: Int? = null
    /**
     * new_version is an Int, so a JSON number outside Int range makes Gson throw while decoding.
     */
    @SerializedName("new_version")
    @Expose
    var newVersion: Int? = null
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

}
