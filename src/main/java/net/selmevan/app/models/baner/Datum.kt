/*
 * Carries one home-slider banner and can be passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * is the static entry the platform uses to rebuild instances.
 */
package net.selmevan.app.models.baner

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One banner of the home slider; positionNumber says what a tap on it opens. Passed to the slide
 * fragment as a Parcelable.
 */
class Datum() : Parcelable {

    @SerializedName("position_number")
    @Expose
    var positionNumber: Int? = null

    @SerializedName("full_width_image_address")
    @Expose
    var fullWidthImageAddress: String? = null

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        // writeValue records null distinctly, so readValue restores a null positionNumber as null,
        // and the safe cast turns any non-Int into null.
        positionNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        fullWidthImageAddress = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(positionNumber)
        parcel.writeString(fullWidthImageAddress)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Datum> {
        override fun createFromParcel(parcel: Parcel): Datum {
            return Datum(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<Datum?> {
            return arrayOfNulls(size)
        }
    }
}
