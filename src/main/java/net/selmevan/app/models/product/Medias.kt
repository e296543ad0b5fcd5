package net.selmevan.app.models.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One picture of a new post: type says what kind of media it is and address where it is; "" marks
 * the empty slot.
 */
class Medias(
    @SerializedName("type")
    @Expose
    var type: Int? = null,

    @SerializedName("address")
    @Expose
    var address: String? = null
)
