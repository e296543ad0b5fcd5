/*
 * Maps one bank account reply entry, with the snake_case keys bank_name, account_number and
 * sheba_number feeding the camelCase properties. accountNumber and shebaNumber are Strings, so
 * leading zeros are kept.
 */
package net.selmevan.app.models.bank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A bank account with its owner's name and sheba number.
 */
class CardData {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("family")
    @Expose
    var family: String? = null

    @SerializedName("bank_name")
    @Expose
    var bankName: String? = null

    @SerializedName("account_number")
    @Expose
    var accountNumber: String? = null

    @SerializedName("sheba_number")
    @Expose
    var shebaNumber: String? = null

}
