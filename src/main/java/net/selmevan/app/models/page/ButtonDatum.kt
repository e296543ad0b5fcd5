/*
 * Describes one page button that Gson fills from JSON and that can also be passed between Android
 * components as a Parcelable. A Parcel is read back strictly in sequence, so writeToParcel and the
 * Parcel constructor must list the eight fields in the same order, and CREATOR rebuilds each
 * instance through that constructor.
 */
package net.selmevan.app.models.page

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ButtonDatum() : Parcelable {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("button_action")
    @Expose
    var buttonAction: Int? = null

    @SerializedName("reaction")
    @Expose
    var reaction: String? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("background_color")
    @Expose
    var backgroundColor: String? = null

    @SerializedName("order")
    @Expose
    var order: Int? = null

    @SerializedName("is_promotion")
    @Expose
    var isPromotion: Int? = null

    /**
     * Int fields use readValue so that a null written by writeValue comes back as null; the safe
     * cast also yields null for any non-Int value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        buttonAction = parcel.readValue(Int::class.java.classLoader) as? Int
        reaction = parcel.readString()
        logoAddress = parcel.readString()
        title = parcel.readString()
        backgroundColor = parcel.readString()
        order = parcel.readValue(Int::class.java.classLoader) as? Int
        isPromotion = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Any added field needs a write here and a matching read in the Parcel constructor at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(buttonAction)
        parcel.writeString(reaction)
        parcel.writeString(logoAddress)
        parcel.writeString(title)
        parcel.writeString(backgroundColor)
        parcel.writeValue(order)
        parcel.writeValue(isPromotion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonDatum> {
        override fun createFromParcel(parcel: Parcel): ButtonDatum {
            return ButtonDatum(parcel)
        }

        override fun newArray(size: Int): Array<ButtonDatum?> {
            return arrayOfNulls(size)
        }
    }
}
