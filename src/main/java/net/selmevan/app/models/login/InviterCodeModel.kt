/*
 * Request body that sends an inviter code as a string under inviter_code.
 */
package net.selmevan.app.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InviterCodeModel (

    @SerializedName("inviter_code")
    @Expose
    var inviterCode: String? = null
)
