/*
 * Gson fills this credit purchase model, and a Parcel carries it between screens. Fields are
 * written and read back in one fixed order, because the Parcel stores bare values. The boxed Int
 * and Long fields use writeValue and readValue so that null survives the trip.
 */
package net.selmevan.app.models.shoma

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One purchase on credit. Passed between screens as a Parcelable.
 */
class Datum() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("store_name")
    @Expose
    var storeName: String? = null

    @SerializedName("branch_name")
    @Expose
    var branchName: String? = null

    @SerializedName("amount")
    @Expose
    var amount: Long? = null

    @SerializedName("credit_amount")
    @Expose
    var creditAmount: Long? = null

    @SerializedName("installment")
    @Expose
    var installment: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        // Each as? turns a null or mistyped value into null. For example, amount 250000 written as
        // a Long reads back as 250000, while a creditAmount written as null stays null.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        storeName = parcel.readString()
        branchName = parcel.readString()
        amount = parcel.readValue(Long::class.java.classLoader) as? Long
        creditAmount = parcel.readValue(Long::class.java.classLoader) as? Long
        installment = parcel.readValue(Int::class.java.classLoader) as? Int
        createdAt = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(storeName)
        parcel.writeString(branchName)
        parcel.writeValue(amount)
        parcel.writeValue(creditAmount)
        parcel.writeValue(installment)
        parcel.writeString(createdAt)
    }

    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds it as a static field when rebuilding a
     * Datum.
     */
    companion object CREATOR : Parcelable.Creator<Datum> {
        override fun createFromParcel(parcel: Parcel): Datum {
            return Datum(parcel)
        }

        override fun newArray(size: Int): Array<Datum?> {
            return arrayOfNulls(size)
        }
    }
}
