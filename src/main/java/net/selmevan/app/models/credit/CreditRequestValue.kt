/*
 * Gson model whose single property, value, is written and read under the key contract_id.
 */
package net.selmevan.app.models.credit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreditRequestValue (

        @SerializedName("contract_id")
        @Expose
        var value: Int? = null
)
