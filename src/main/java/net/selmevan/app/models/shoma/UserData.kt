/*
 * Gson fills creditAmount from the "credit_amount" key, and the object then moves between screens
 * inside a Parcel. writeToParcel and the Parcel constructor must handle the same values in the
 * same order.
 */
package net.selmevan.app.models.shoma

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's credit amount. Passed between screens as a Parcelable.
 */
class UserData() : Parcelable {

    @SerializedName("credit_amount")
    @Expose
    var creditAmount: Long? = null

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        // readValue reads the type tag that writeValue stored, so a null amount comes back as null
        // rather than 0.
        creditAmount = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(creditAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserData> {
        override fun createFromParcel(parcel: Parcel): UserData {
            return UserData(parcel)
        }

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }
}
