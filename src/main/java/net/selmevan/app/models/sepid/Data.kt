/*
 * Carries a record that Gson decodes from JSON and that can also pass between Android components
 * as a Parcelable. The parcel constructor and writeToParcel must handle the same fields in the
 * same order, because a Parcel stores values by position only. Only eight fields travel through a
 * parcel: price, imageUrl and customData are not written, so they come back null on the other
 * side.
 */
package net.selmevan.app.models.sepid

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data() : Parcelable {

    @SerializedName("firstName")
    @Expose
    var firstName: String? = null
    @SerializedName("lastName")
    @Expose
    var lastName: String? = null
    @SerializedName("nationalCode")
    @Expose
    var nationalCode: String? = null
    @SerializedName("barcodType")
    @Expose
    var barcodType: Int? = null
    @SerializedName("barcodTypeDescription")
    @Expose
    var barcodTypeDescription: String? = null
    @SerializedName("identificationCode")
    @Expose
    var identificationCode: Int? = null
    @SerializedName("identificationDesc")
    @Expose
    var identificationDesc: String? = null
    @SerializedName("price")
    @Expose
    var price: List<Price>? = null
    @SerializedName("invoice_id")
    @Expose
    var invoiceId: Int? = null
    @SerializedName("imageUrl")
    @Expose
    var imageUrl: Any? = null
    @SerializedName("customData")
    @Expose
    var customData: Any? = null

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. The nullable Ints use
     * readValue with a safe cast, so a null that was written comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        firstName = parcel.readString()
        lastName = parcel.readString()
        nationalCode = parcel.readString()
        barcodType = parcel.readValue(Int::class.java.classLoader) as? Int
        barcodTypeDescription = parcel.readString()
        identificationCode = parcel.readValue(Int::class.java.classLoader) as? Int
        identificationDesc = parcel.readString()
        invoiceId = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * writeValue is used for the Int fields because it records a type tag and accepts null, which
     * writeInt cannot do.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(nationalCode)
        parcel.writeValue(barcodType)
        parcel.writeString(barcodTypeDescription)
        parcel.writeValue(identificationCode)
        parcel.writeString(identificationDesc)
        parcel.writeValue(invoiceId)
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
