/*
 * A list response: "meta" uses the list form MetaList rather than Meta, and "data" is an array of
 * ButtonDatum, null when missing.
 */
package net.selmevan.app.models.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.selmevan.app.models.MetaList

class PageButtonListModel {
    @SerializedName("meta")
    @Expose
        var meta: MetaList? = null

    @SerializedName("data")
    @Expose
        var buttonData: List<ButtonDatum>? = null
}
