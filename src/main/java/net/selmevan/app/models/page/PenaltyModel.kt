/*
 * Names one penalty of one page by "page_id" and "penalty_id"; both constructor parameters default
 * to null.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PenaltyModel(
    @SerializedName("page_id")
    @Expose
     var pageId: Int? = null,

    @SerializedName("penalty_id")
    @Expose
     var penaltyId: Int? = null
)
