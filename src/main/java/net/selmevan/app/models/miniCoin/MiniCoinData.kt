/*
 * Holds a discount code, usable and total balances and an expiry string, filled from JSON by Gson
 * and passed between Android components as a Parcelable. The parcel constructor must read the
 * fields in exactly the order writeToParcel writes them: code, usable balance, balance, expiry.
 * CREATOR rebuilds instances through that constructor.
 */
package net.selmevan.app.models.miniCoin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MiniCoinData() : Parcelable {

    @SerializedName("discount_code")
    @Expose
    var discountCode: String? = null

    @SerializedName("usable_balance")
    @Expose
    var usableBalance: Double? = null

    @SerializedName("balance")
    @Expose
    var balance: Double? = null

    @SerializedName("expire_date")
    @Expose
    var expireDate: String? = null

    constructor(parcel: Parcel) : this() {
        discountCode = parcel.readString()
        // readValue restores the type tag that writeValue stored, so a null balance comes back as
        // null; as? yields null instead of throwing if the value read is not a Double.
        usableBalance = parcel.readValue(Double::class.java.classLoader) as? Double
        balance = parcel.readValue(Double::class.java.classLoader) as? Double
        expireDate = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountCode)
        parcel.writeValue(usableBalance)
        parcel.writeValue(balance)
        parcel.writeString(expireDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiniCoinData> {
        override fun createFromParcel(parcel: Parcel): MiniCoinData {
            return MiniCoinData(parcel)
        }

        override fun newArray(size: Int): Array<MiniCoinData?> {
            return arrayOfNulls(size)
        }
    }
}
