/*
 * Holds one category from the picker reply plus a selection flag for each item.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A game category the player can pick. isCheck is screen state, not sent or read as JSON; check
 * is the same flag under the name the socket code uses.
 */
class Category {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

    var isCheck: Boolean? = false

    /**
     * This property has no backing field, so both names share one flag. The setter is renamed
     * because isCheck already compiles to setCheck.
     */
    var check: Boolean?
        get() = isCheck
        @JvmName("setCheckFlag")
        set(value) {
            isCheck = value
        }

}
