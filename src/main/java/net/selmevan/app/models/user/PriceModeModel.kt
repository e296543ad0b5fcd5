/*
 * Gson reads and writes priceMode as "price_mode", and it defaults to null when the argument is
 * omitted.
 */
package net.selmevan.app.models.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PriceModeModel (@SerializedName("price_mode")
                      @Expose
                      var priceMode: Int? = null)
{

}
