/*
 * Holds one wallet entry with balances, a title, a bitrate and logo strings, filled by Gson and
 * passed between Android components as a Parcelable. The parcel order differs from the declaration
 * order. writeToParcel writes id, balance, usableBalance, walletName, title, bitrate, typeId and
 * then both logos, and the parcel constructor must read them in exactly that order, or values land
 * in the wrong fields.
 */
package net.selmevan.app.models.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Datum() :
        Parcelable
{
    @SerializedName("balance")
    @Expose
    var balance: String? = null
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("usable_balance")
    @Expose
    var usableBalance: String? = null
    @SerializedName("wallet_name")
    @Expose
    var walletName: String? = null
    @SerializedName("bitrate")
    @Expose
    var bitrate: Double? = null
    @SerializedName("type_id")
    @Expose
    var typeId: Int? = null
    @SerializedName("enable_logo")
    @Expose
    var enableLogo: String? = null
    @SerializedName("disable_logo")
    @Expose
    var disableLogo: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        balance = parcel.readString()
        usableBalance = parcel.readString()
        walletName = parcel.readString()
        title = parcel.readString()
        // bitrate goes through writeValue and readValue, so a null Double stays null and needs no
        // sentinel value.
        bitrate = parcel.readValue(Double::class.java.classLoader) as? Double
        typeId = parcel.readValue(Int::class.java.classLoader) as? Int
        enableLogo = parcel.readString()
        disableLogo = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(balance)
        parcel.writeString(usableBalance)
        parcel.writeString(walletName)
        parcel.writeString(title)
        parcel.writeValue(bitrate)
        parcel.writeValue(typeId)
        parcel.writeString(enableLogo)
        parcel.writeString(disableLogo)
    }

    override fun describeContents(): Int {
        return 0
    }

    // CREATOR is the static field Android looks up to rebuild a Datum, and newArray returns an
    // array of the given size filled with nulls.
    companion object CREATOR : Parcelable.Creator<Datum> {
        override fun createFromParcel(parcel: Parcel): Datum {
            return Datum(parcel)
        }

        override fun newArray(size: Int): Array<Datum?> {
            return arrayOfNulls(size)
        }
    }
}
