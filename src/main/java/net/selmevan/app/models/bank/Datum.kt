/*
 * Maps a bank's name and logo_address onto name and logoAddress, both nullable.
 */
package net.selmevan.app.models.bank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One bank with its logo.
 */
class Datum {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

}
