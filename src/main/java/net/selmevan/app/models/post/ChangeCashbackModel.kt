/*
 * Pairs a page_id with a cash_back value, both nullable Ints bound to snake_case JSON keys through
 * @SerializedName.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangeCashbackModel(@SerializedName("page_id")
                          @Expose
                          var pageId: Int? = null, @SerializedName("cash_back")
                          @Expose
                          var cashBack: Int? = null)
