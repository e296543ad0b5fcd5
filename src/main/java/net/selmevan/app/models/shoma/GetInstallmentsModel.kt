/*
 * Reads "data" into a concrete ArrayList of installments, or null if absent.
 */
package net.selmevan.app.models.shoma

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Installments of one purchase.
 */
class GetInstallmentsModel {

    @SerializedName("data")
    @Expose
    var data: ArrayList<InstallmentsDatum>? = null

}
