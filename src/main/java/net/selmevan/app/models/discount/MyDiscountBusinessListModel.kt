/*
 * Gson reads the "data" array into businessData as BusinessDatum entries, using MetaList rather
 * than Meta for the metadata.
 */
package net.selmevan.app.models.discount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class MyDiscountBusinessListModel {

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

    @SerializedName("data")
    @Expose
    var businessData: List<BusinessDatum>? = null

}
