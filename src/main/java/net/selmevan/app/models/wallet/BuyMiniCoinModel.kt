/*
 * Gson sends value under "value", and because it is a Double, 5 serializes as 5.0.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BuyMiniCoinModel (@SerializedName("value")
                        @Expose
                        var value: Double? = null)
{

}
