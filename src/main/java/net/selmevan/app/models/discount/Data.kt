/*
 * Gson fills this voucher model from JSON, and a Parcel carries it between screens. writeToParcel
 * and the Parcel constructor must list the fields in the same order, because a Parcel holds bare
 * values with no names. CREATOR is the static entry Android uses to rebuild the object.
 */
package net.selmevan.app.models.discount

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A bought discount voucher. Passed between screens as a Parcelable.
 */
class Data() : Parcelable {

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

    @SerializedName("price")
    @Expose
    var price: Long? = null

    @SerializedName("serial_number")
    @Expose
    var serialNumber: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("expire_date")
    @Expose
    var expireDate: String? = null

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        description = parcel.readString()
        logoAddress = parcel.readString()
        // readValue returns the boxed value or null, and as? turns a mismatched type into null
        // instead of throwing. For example, a written 1500L reads back as 1500, and a written null
        // reads back as null.
        price = parcel.readValue(Long::class.java.classLoader) as? Long
        serialNumber = parcel.readString()
        createdAt = parcel.readString()
        expireDate = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(logoAddress)
        // Unlike writeLong, writeValue also records null, which a Long? field needs.
        parcel.writeValue(price)
        parcel.writeString(serialNumber)
        parcel.writeString(createdAt)
        parcel.writeString(expireDate)
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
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
