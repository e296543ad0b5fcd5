/*
 * Gson sends the chosen type as "type_id", and a null typeId is left out under Gson's default
 * settings.
 */
package net.selmevan.app.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateWalletModel (@SerializedName("type_id")
                         @Expose
                         var typeId: Int? = null)
{

}
