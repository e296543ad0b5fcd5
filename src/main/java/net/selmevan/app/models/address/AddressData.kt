/*
 * Maps the address text and the house_number and unit_number keys onto nullable properties. The
 * numbers are Ints, so a non-numeric value in the reply makes Gson fail.
 */
package net.selmevan.app.models.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One address with its plate and unit.
 */
class AddressData {

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("house_number")
    @Expose
    var houseNumber: Int? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: Int? = null

}
