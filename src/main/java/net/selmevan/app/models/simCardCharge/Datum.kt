/*
 * Gson maps each JSON key named in @SerializedName onto one nullable field. A key missing from the
 * reply leaves its field null, so readers must check before use.
 */
package net.selmevan.app.models.simCardCharge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One SIM card charge package.
 */
class Datum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("image_address")
    @Expose
    var imageAddress: String? = null

    @SerializedName("amount")
    @Expose
    var amount: Long? = null

}
