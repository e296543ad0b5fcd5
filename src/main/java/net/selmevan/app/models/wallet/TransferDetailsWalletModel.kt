/*
 * The primary constructor takes all eight values, and the Parcel constructor reads them back in
 * the exact order writeToParcel writes them. Adding, removing or moving a field means changing
 * both together, or every later field is read from the wrong slot.
 */
package net.selmevan.app.models.wallet

import android.os.Parcel
import android.os.Parcelable

/**
 * What the transaction detail screen shows for one wallet transaction; built on the device and
 * passed as a Parcelable. Amounts are text as the transaction list gives them.
 */
class TransferDetailsWalletModel(
    var logo: String?,
    var transactionAmount: String?,
    var mode: Int?,
    var walletName: String?,
    var transactionDate: String?,
    var information: String?,
    var newBalance: String?,
    var typeId: Int?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    /**
     * Strings go through writeString, which accepts null; the Int? fields use writeValue so that a
     * null mode or typeId survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logo)
        parcel.writeString(transactionAmount)
        parcel.writeValue(mode)
        parcel.writeString(walletName)
        parcel.writeString(transactionDate)
        parcel.writeString(information)
        parcel.writeString(newBalance)
        parcel.writeValue(typeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<TransferDetailsWalletModel> {
        override fun createFromParcel(parcel: Parcel): TransferDetailsWalletModel {
            return TransferDetailsWalletModel(parcel)
        }

        override fun newArray(size: Int): Array<TransferDetailsWalletModel?> {
            return arrayOfNulls(size)
        }
    }
}
