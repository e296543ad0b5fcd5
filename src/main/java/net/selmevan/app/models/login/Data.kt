/*
 * Login response flags telling whether the user is registered and may set an inviter, plus any
 * inviter code.
 */
package net.selmevan.app.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("is_register")
    @Expose
    var isRegister: Boolean? = null

    @SerializedName("can_set_inviter")
    @Expose
    var canSetInviter: Boolean? = null

    @SerializedName("inviter_code")
    @Expose
    var inviterCode: Int? = null
}
