/*
 * Gson body sending one postal_code as a nullable Long.
 */
package net.selmevan.app.models.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddressPostalCodeModel(@SerializedName("postal_code") @Expose var postalCode: Long? = null)
