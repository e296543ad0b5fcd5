/*
 * A single status flag; null means the key was missing, which is distinct from false.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GameStatusAnswerModel {
    @SerializedName("status")
    @Expose
    var status: Boolean? = null
}
