/*
 * Gson reads the "data" array into myDiscountListData as MyDiscountListDatum entries, with
 * MetaList metadata alongside.
 */
package net.selmevan.app.models.discount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class MyDiscountListModel {

    @SerializedName("meta")
    @Expose
    var meta: MetaList? = null

    @SerializedName("data")
    @Expose
    var myDiscountListData: List<MyDiscountListDatum>? = null

}
