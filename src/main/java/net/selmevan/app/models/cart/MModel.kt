/*
 * Carries a page's id, name and logo between Android components as a Parcelable, and can also be
 * filled from JSON through its @SerializedName keys. The Parcel constructor restores the values in
 * the same order that writeToParcel stores them.
 */
package net.selmevan.app.models.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MModel(
    @SerializedName("page_id")
    @Expose
    private val pageId: Int? = null,

    @SerializedName("page_name")
    @Expose
    private val pageName: String? = null,

    @SerializedName("page_logo")
    @Expose
    private val pageLogo: String? = null
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order of id, name, then logo. readValue gives null when
     * null was written, and as? Int keeps that null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    fun getPageId(): Int? {
        return pageId
    }

    fun getPageName(): String? {
        return pageName
    }

    fun getPageLogo(): String? {
        return pageLogo
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(pageId)
        parcel.writeString(pageName)
        parcel.writeString(pageLogo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin exposes this companion as the static CREATOR field that Android looks up when it
     * rebuilds MModel objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MModel> {
        override fun createFromParcel(parcel: Parcel): MModel {
            return MModel(parcel)
        }

        override fun newArray(size: Int): Array<MModel?> {
            return arrayOfNulls(size)
        }
    }
}
