package net.selmevan.app.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @property message (شرح محتوای پاسخ)
 * @property status هر پاسخی که با این ویژگی مقدار "True" داشته باشد خالی از خطا است و بالعکس باید بررسی گردد.
 * @property messageCode (کدی برای تشریح پاسخ)
 */
class Meta {
    /**
     * Filled by Gson; any field the response lacks stays null.
     */
    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * A missing "status" leaves null, which is neither true nor false, so check it explicitly.
     */
    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("message_code")
    @Expose
    var messageCode: String? = null

}
