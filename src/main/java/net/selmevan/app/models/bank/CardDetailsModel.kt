package net.selmevan.app.models.bank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

/**
 * Result of a card number inquiry.
 */
class CardDetailsModel {

    @SerializedName("data")
    @Expose
    var data: CardData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
