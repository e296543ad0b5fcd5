/*
 * Holds one active debit record that Gson fills from snake_case JSON keys, and lets it pass
 * through an Android Parcel. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them. CREATOR rebuilds instances from a parcel.
 */
package net.selmevan.app.models.credit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ActiveData() : Parcelable {

    @SerializedName("discount_code")
    @Expose
    var discountCode: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null

    @SerializedName("amount")
    @Expose
    var amount: Int? = null

    @SerializedName("withdraw_daily")
    @Expose
    var withdrawDaily: Int? = null

    /**
     * Reads must follow writeToParcel's order exactly; swapping any two would put values into the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        discountCode = parcel.readString()
        createdAt = parcel.readString()
        expirationDate = parcel.readString()
        // writeValue tags each value with its type, so readValue gives back a boxed Int or null,
        // and a missing amount stays null.
        amount = parcel.readValue(Int::class.java.classLoader) as? Int
        withdrawDaily = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountCode)
        parcel.writeString(createdAt)
        parcel.writeString(expirationDate)
        parcel.writeValue(amount)
        parcel.writeValue(withdrawDaily)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveData> {
        override fun createFromParcel(parcel: Parcel): ActiveData {
            return ActiveData(parcel)
        }

        override fun newArray(size: Int): Array<ActiveData?> {
            return arrayOfNulls(size)
        }
    }
}
