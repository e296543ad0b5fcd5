/*
 * Request body for asking for a blue tick for a page, where Gson writes each constructor property
 * under its @SerializedName key. Because every parameter defaults to null, callers can pass only
 * the fields they have by using named arguments.
 */
package net.selmevan.app.models.blueTick

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestBlueTickModel(
    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null,

    @SerializedName("business_title")
    @Expose
    var businessTitle: String? = null,

    @SerializedName("concessionaire")
    @Expose
    var concessionaire: String? = null,

    @SerializedName("phone")
    @Expose
    var phone: String? = null,

    @SerializedName("email")
    @Expose
    var email: String? = null,

    @SerializedName("address")
    @Expose
    var address: String? = null,

    @SerializedName("page_category_id")
    @Expose
    var pageCategoryId: Int? = null
)
