/*
 * Holds four nullable strings filled by Gson and passed between Android components as a
 * Parcelable.
 */
package net.selmevan.app.models.ticket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ToolbarDirect(
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("image")
    @Expose
    var image: String? = null,
    @SerializedName("phone")
    @Expose
    var phone: String? = null,
    @SerializedName("product_link")
    @Expose
    var productLink: String? = null
) : Parcelable {
    /**
     * Reads in write order (name, image, phone, productLink), because a Parcel has no keys and
     * swapping two reads would swap their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Null strings are written as a marker, so readString gives null back and nulls survive the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(phone)
        parcel.writeString(productLink)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR appears as the static field that Android looks up to rebuild
     * instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ToolbarDirect> {
        override fun createFromParcel(parcel: Parcel): ToolbarDirect {
            return ToolbarDirect(parcel)
        }

        override fun newArray(size: Int): Array<ToolbarDirect?> {
            return arrayOfNulls(size)
        }
    }

}
