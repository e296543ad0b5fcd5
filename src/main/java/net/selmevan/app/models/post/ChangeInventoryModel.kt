/*
 * Pairs a page_id with an inventory value as nullable Ints, so inventory here is written as a JSON
 * number, not a string.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangeInventoryModel(@SerializedName("page_id")
                           @Expose
                           var pageId: Int? = null, @SerializedName("inventory")
                           @Expose
                           var inventory: Int? = null)
