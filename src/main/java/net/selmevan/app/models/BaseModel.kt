package net.selmevan.app.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

/**
 * Older generic reply with only a meta.
 */
class BaseModel {

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
