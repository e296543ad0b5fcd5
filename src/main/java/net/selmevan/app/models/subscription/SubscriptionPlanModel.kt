/*
 * Gson target for a paged plan list, where data fills a list of this package's Datum and meta
 * fills MetaList.
 */
package net.selmevan.app.models.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.MetaList

class SubscriptionPlanModel {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

}
