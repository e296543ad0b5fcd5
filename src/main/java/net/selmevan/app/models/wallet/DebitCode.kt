/*
 * Gson sends one string under "debit_code", and a null value is left out under Gson's default
 * settings.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DebitCode (@SerializedName("debit_code")
                 @Expose
                 var debitCode: String? = null)
{

}
