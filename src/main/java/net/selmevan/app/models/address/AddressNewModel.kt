/*
 * Carries the fields of a new-address request, each tied by @SerializedName to its snake_case JSON
 * key, so renaming a property keeps the wire name.
 */
package net.selmevan.app.models.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body for a new address; cityId must come from the city list.
 */
class AddressNewModel {

    @SerializedName("city_id")
    @Expose
    var cityId: Int? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("house_number")
    @Expose
    var houseNumber: Int? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: Int? = null

    /**
     * postalCode is a String, unlike the Int house and unit numbers, so leading zeros survive
     * serialization.
     */
    @SerializedName("postal_code")
    @Expose
    var postalCode: String? = null

}
