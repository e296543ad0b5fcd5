/*
 * Gson maps the single "data" object into businessData and "meta" into Meta; either stays null
 * when absent.
 */
package net.selmevan.app.models.discount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class MyDiscountBusinessModel {

    @SerializedName("data")
    @Expose
    var businessData: BusinessData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
