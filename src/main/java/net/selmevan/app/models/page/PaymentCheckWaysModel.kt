/*
 * Constructor defaults of null allow any subset of its two fields to be set. Gson's default
 * serializer drops null fields.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentCheckWaysModel(
    @SerializedName("page_id")
    @Expose
     var pageId: Int? = null,

    @SerializedName("wallet_type_ids")
    @Expose
     var walletTypeIds: List<Int>? = null
)
