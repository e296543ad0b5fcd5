/*
 * Holds the wage, obligation and wageMaxRial values that Gson reads from JSON, and lets them move
 * between Android components as a Parcelable. writeToParcel writes the three fields in a fixed
 * order, and the parcel constructor must read them back in that same order.
 */
package net.selmevan.app.models.setting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data() : Parcelable {

    @SerializedName("wage")
    @Expose
    var wage: Int? = null

    @SerializedName("obligation")
    @Expose
    var obligation: Int? = null

    @SerializedName("wage_max_rial")
    @Expose
    var wageMaxRial: Long? = null

    constructor(parcel: Parcel) : this() {
        // readValue returns the null that writeValue stored for a null field, and as? gives null
        // rather than throwing if the value is not an Int.
        wage = parcel.readValue(Int::class.java.classLoader) as? Int
        obligation = parcel.readValue(Int::class.java.classLoader) as? Int
        // wageMaxRial is a Long, so it must be read back as Long. An Int cast here would always
        // produce null.
        wageMaxRial = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(wage)
        parcel.writeValue(obligation)
        parcel.writeValue(wageMaxRial)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

}
