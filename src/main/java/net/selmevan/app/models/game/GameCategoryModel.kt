/*
 * Reads the "categories" array into Category items; without that key, categories stays null, not
 * empty.
 */
package net.selmevan.app.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Categories the server offers to pick from.
 */
class GameCategoryModel {

    @SerializedName("categories")
    @Expose
    var categories: List<Category>? = null

}
