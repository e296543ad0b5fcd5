/*
 * Envelope of the token response: data parses into TokenData, the user's profile, and meta into
 * Meta.
 */
package net.selmevan.app.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class TokenModel(
        @SerializedName("data")
        @Expose
        var tokenData: TokenData? = null,

        @SerializedName("meta")
        @Expose
        var meta: Meta? = null
)
