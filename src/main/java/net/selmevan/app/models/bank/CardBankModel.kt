package net.selmevan.app.models.bank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body for a card number inquiry.
 */
class CardBankModel {

    @SerializedName("card_number")
    @Expose
    var cardNumber: String? = null

}
