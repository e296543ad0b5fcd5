/*
 * Gson model of one payment gateway. isEnable is a nullable Boolean, so an omitted flag reads as
 * null rather than false, and both logo addresses are parsed whatever its value.
 */
package net.selmevan.app.models.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One payment gateway with its logos for the enabled and disabled state.
 */
class Ipg {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("enable_logo")
    @Expose
    var enableLogo: String? = null

    @SerializedName("disable_logo")
    @Expose
    var disableLogo: String? = null

    @SerializedName("is_enable")
    @Expose
    var isEnable: Boolean? = null

}
