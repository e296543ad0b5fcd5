/*
 * Maps the JSON key "data" to the differently named userData field.
 */
package net.selmevan.app.models.shoma

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's credit account.
 */
class ShomaUserModel {

    @SerializedName("data")
    @Expose
    var userData: UserData? = null

}
