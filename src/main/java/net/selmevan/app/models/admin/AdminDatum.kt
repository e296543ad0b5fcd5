/*
 * Maps the permission_name key of an admin permission reply onto permissionName, which is left
 * null when the key is absent.
 */
package net.selmevan.app.models.admin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One permission an admin holds; permissionName matches a switch tag.
 */
class AdminDatum {

    @SerializedName("permission_name")
    @Expose
    var permissionName: String? = null

}
