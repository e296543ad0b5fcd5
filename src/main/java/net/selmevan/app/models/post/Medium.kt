/*
 * Holds one media entry that Gson reads from JSON and that Android can pass between components as
 * a Parcelable.
 */
package net.selmevan.app.models.post

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Medium() : Parcelable{
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("media_address")
    @Expose
    var mediaAddress: String? = null

    @SerializedName("cdn_url")
    @Expose
    var cdnUrl: String? = null


    /**
     * Reads the fields in the order writeToParcel wrote them, so changing one order without the
     * other mixes up the values. A null Int comes back as null, and the safe cast turns any other
     * type into null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        mediaAddress = parcel.readString()
        cdnUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(type)
        parcel.writeString(mediaAddress)
        parcel.writeString(cdnUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the companion compiles to the static CREATOR field Android uses to
     * rebuild a Medium.
     */
    companion object CREATOR : Parcelable.Creator<Medium> {
        override fun createFromParcel(parcel: Parcel): Medium {
            return Medium(parcel)
        }

        override fun newArray(size: Int): Array<Medium?> {
            return arrayOfNulls(size)
        }
    }
}
