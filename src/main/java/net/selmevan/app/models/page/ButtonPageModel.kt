/*
 * Carries a button's action, reaction, title, background colour, order and promotion flag under
 * the same JSON keys ButtonDatum uses, but without id or logo address; each defaults to null.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ButtonPageModel(
    @SerializedName("button_action")
    @Expose
    var buttonAction: Int? = null,

    @SerializedName("reaction")
    @Expose
    var reaction: String? = null,

    @SerializedName("title")
    @Expose
    var title: String? = null,

    @SerializedName("background_color")
    @Expose
    var backgroundColor: String? = null,

    @SerializedName("order")
    @Expose
    var order: Int? = null,

    @SerializedName("is_promotion")
    @Expose
    var isPromotion: Int? = null,
)
