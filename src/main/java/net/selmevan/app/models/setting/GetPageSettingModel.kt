/*
 * Wraps a response whose data object is the setting Data (wage values) together with its Meta
 * block.
 */
package net.selmevan.app.models.setting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class GetPageSettingModel {

    @SerializedName("data")
    @Expose
    var data: Data? = null
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
