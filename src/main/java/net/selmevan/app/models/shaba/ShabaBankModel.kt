/*
 * Holds the sheba_number string under one JSON key. The default value lets it be built with no
 * arguments.
 */
package net.selmevan.app.models.shaba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShabaBankModel(

    @SerializedName("sheba_number")
    @Expose
    var shebaNumber: String? = null

)
