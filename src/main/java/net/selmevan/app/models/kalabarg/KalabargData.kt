/*
 * Holds a kalabarg response's credit amount, kalabarg id and assigned credits read from JSON. It
 * is Parcelable so it can move between Android components, and CREATOR rebuilds instances through
 * the Parcel constructor.
 */
package net.selmevan.app.models.kalabarg

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KalabargData() : Parcelable {

    @SerializedName("credit_amount")
    @Expose
    var creditAmount: Long? = null

    @SerializedName("kalabarg_id")
    @Expose
    var kalabargId: Int? = null

    @SerializedName("assigned_credits")
    @Expose
    var assignedCredits: List<AssignedCredit>? = null

    /**
     * Reads in the order writeToParcel wrote: creditAmount, then kalabargId. Changing either side
     * alone shifts the values. A null that was written reads back as null.
     */
    constructor(parcel: Parcel) : this() {
        creditAmount = parcel.readValue(Long::class.java.classLoader) as? Long
        kalabargId = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * writeValue accepts null boxed values, so an unset field round-trips as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(creditAmount)
        parcel.writeValue(kalabargId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KalabargData> {
        override fun createFromParcel(parcel: Parcel): KalabargData {
            return KalabargData(parcel)
        }

        override fun newArray(size: Int): Array<KalabargData?> {
            return arrayOfNulls(size)
        }
    }
}
