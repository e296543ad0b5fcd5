/*
 * Gson model that pairs a point id with how often it was earned.
 */
package net.selmevan.app.models.gamification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * How many times the user has earned a point.
 */
class UserDatum {

    @SerializedName("point_id")
    @Expose
    var pointId: Int? = null

    @SerializedName("repeat_count")
    @Expose
    var repeatCount: Int? = null

    /**
     * An Int, not a Boolean, so the JSON number is kept exactly as sent.
     */
    @SerializedName("is_passed")
    @Expose
    var isPassed: Int? = null

}
