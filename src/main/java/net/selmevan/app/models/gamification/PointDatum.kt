/*
 * Holds one point entry from JSON: its ids, name, description, image and type fields, plus a
 * nested UserDatum read from user_datum.
 */
package net.selmevan.app.models.gamification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PointDatum {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("point_id")
    @Expose
    var pointId: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("level_id")
    @Expose
    var levelId: Int? = null

    @SerializedName("image_address")
    @Expose
    var imageAddress: String? = null

    /**
     * A String, so Gson accepts points_price either as JSON text or as a number, keeping the
     * number's text.
     */
    @SerializedName("points_price")
    @Expose
    var pointsPrice: String? = null

    @SerializedName("type_id")
    @Expose
    var typeId: Int? = null

    @SerializedName("type_value")
    @Expose
    var typeValue: String? = null

    @SerializedName("user_datum")
    @Expose
    var userDatum: UserDatum? = null

    @SerializedName("repeat_count")
    @Expose
    var repeatCount: Int? = null
}
