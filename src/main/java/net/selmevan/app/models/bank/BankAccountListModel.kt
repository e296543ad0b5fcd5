/*
 * Reads the data array of the reply into bankAccountData; @SerializedName bridges the Kotlin name
 * and the JSON key.
 */
package net.selmevan.app.models.bank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's confirmed bank accounts.
 */
class BankAccountListModel {

    @SerializedName("data")
    @Expose
    var bankAccountData: List<CardData>? = null

}
