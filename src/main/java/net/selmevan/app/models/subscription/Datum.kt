/*
 * Gson fills these nullable fields from one plan object in the reply. days is an Int count, while
 * price, discount and wage are Long, and any key absent from the JSON leaves its field null.
 */
package net.selmevan.app.models.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One subscription plan.
 */
class Datum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("platform")
    @Expose
    var platform: String? = null

    @SerializedName("days")
    @Expose
    var days: Int? = null

    @SerializedName("price")
    @Expose
    var price: Long? = null

    @SerializedName("discount")
    @Expose
    var discount: Long? = null

    @SerializedName("wage")
    @Expose
    var wage: Long? = null

}
