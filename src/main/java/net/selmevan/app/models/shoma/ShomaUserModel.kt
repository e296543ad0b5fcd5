package net.selmevan.app.models.shoma

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

/**
 * The user's credit account.
 */
class ShomaUserModel {

    @SerializedName("data")
    @Expose
    var userData: UserData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
