package net.selmevan.app.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

/**
 * Form of a trading account request.
 */
class WizardModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
