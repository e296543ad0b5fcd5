/*
 * Wraps a response whose data key is read into an EditData and whose meta key is read into a Meta.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.Meta

class GetPostForUpdateModel {

    @SerializedName("data")
    @Expose
    var editData: EditData? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
