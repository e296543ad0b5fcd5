package net.selmevan.app.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * class of data for user data
 */
class TokenData(
    @SerializedName("user_id")
    @Expose
    var userId: Int? = null,

    @SerializedName("invite_code")
    @Expose
    var inviteCode: Int? = null,

    @SerializedName("phone")
    @Expose
    var phone: Long? = null,

    @SerializedName("username")
    @Expose
    var username: String? = null,

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null,

    @SerializedName("national_code")
    @Expose
    var nationalCode: String? = null,

    @SerializedName("identity_status")
    @Expose
    var identityStatus: Int? = null,

    @SerializedName("national_status")
    @Expose
    var nationalStatus: Int? = null,

    @SerializedName("bank_card_status")
    @Expose
    var bankCardStatus: Boolean? = null,
    @SerializedName("gender")
    @Expose
    var gender: Int? = null,
    @SerializedName("gamification_level")
    @Expose
    var gamificationLevel: Int? = null,

    @SerializedName("price_mode")
    @Expose
    var priceMode: Int? = null,


    @SerializedName("birth_date")
    @Expose
    var birthDate: String? = null,

    @SerializedName("province_id")
    @Expose
    var provinceId: Int? = null,

    @SerializedName("province_name")
    @Expose
    var provinceName: String? = null,

    @SerializedName("page_permission")
    @Expose
    var pagePermission: List<PagePermission?>? = null


)
