/*
 * Maps a response whose data object is read as CardData from the bank package, together with its
 * Meta block.
 */
package net.selmevan.app.models.shaba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta
import net.selmevan.app.models.bank.CardData

class ShabaModel {

    @SerializedName("data")
    @Expose
    var data: CardData? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
