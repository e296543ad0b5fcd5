/*
 * Holds one wallet record that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. writeToParcel writes the six fields in a fixed order, and the parcel
 * constructor reads them back in that same order, so the two must always change together.
 */
package net.selmevan.app.models.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data() :
        Parcelable
{
    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("wallet_type")
    @Expose
    var walletType: String? = null
    @SerializedName("default_amount")
    @Expose
    var defaultAmount: String? = null
    @SerializedName("wallet_name")
    @Expose
    var walletName: String? = null
    @SerializedName("self_wallet_id")
    @Expose
    var selfWalletId: Int? = null
    @SerializedName("type_id")
    @Expose
    var typeId: Int? = null

    constructor(parcel: Parcel) : this() {
        // readValue returns the boxed Int that writeValue stored, or null, so nullable ids come
        // through the parcel round trip unchanged.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        walletType = parcel.readString()
        defaultAmount = parcel.readString()
        walletName = parcel.readString()
        selfWalletId = parcel.readValue(Int::class.java.classLoader) as? Int
        typeId = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(walletType)
        parcel.writeString(defaultAmount)
        parcel.writeString(walletName)
        parcel.writeValue(selfWalletId)
        parcel.writeValue(typeId)
    }

    // Returning 0 means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // CREATOR is the static field Android looks up to rebuild a Data from a parcel.
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
