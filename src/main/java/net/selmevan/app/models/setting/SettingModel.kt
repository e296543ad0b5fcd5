/*
 * Wraps the settings response, binding the JSON key data to settingData (a SettingData) next to
 * Meta.
 */
package net.selmevan.app.models.setting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class SettingModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
    @SerializedName("data")
    @Expose
    var settingData: SettingData? = null

}
