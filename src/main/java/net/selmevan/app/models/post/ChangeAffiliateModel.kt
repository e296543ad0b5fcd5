/*
 * Pairs a page_id with a share_amount, both nullable Ints that default to null, so
 * ChangeAffiliateModel() builds an empty body.
 */
package net.selmevan.app.models.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangeAffiliateModel(@SerializedName("page_id")
                           @Expose
                           var pageId: Int? = null, @SerializedName("share_amount")
                           @Expose
                           var shareAmount: Int? = null)
