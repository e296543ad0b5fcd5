/*
 * Maps the total key of a post list reply; total is null when the key is absent, so callers must
 * not read it as zero.
 */
package net.selmevan.app.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Meta of post lists; total is the number of posts the server has for the query.
 */
class MetaTotalList {

    @SerializedName("total")
    @Expose
    var total: Int? = null

}
