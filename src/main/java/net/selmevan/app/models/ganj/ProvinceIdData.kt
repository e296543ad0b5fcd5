/*
 * Carries province_id; since its one parameter has a default, Kotlin also generates a no-argument
 * constructor.
 */
package net.selmevan.app.models.ganj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProvinceIdData
    (
    @SerializedName("province_id")
    @Expose
    var provinceId: Int? = null
)
