/*
 * Gson writes the three profile fields under the snake_case keys in their @SerializedName.
 * birthDate and gender are plain strings, and no format is checked here.
 */
package net.selmevan.app.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body for updating the user's profile; a null field is left out of the JSON.
 */
class UpdateUserInfoModel {

    @SerializedName("birth_date")
    @Expose
    var birthDate: String? = null

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    @SerializedName("province_id")
    @Expose
    var provinceId: Int? = null

}
