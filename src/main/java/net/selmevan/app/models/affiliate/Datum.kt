/*
 * Affiliate entry with an id, a User, a score and an amountShare, filled by Gson and passable
 * through an Android Parcel via CREATOR.
 */
package net.selmevan.app.models.affiliate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Datum() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("user")
    @Expose
    var user: User? = null
    @SerializedName("score")
    @Expose
    var score: Int? = null
    @SerializedName("amount_share")
    @Expose
    var amountShare: Long? = null

    /**
     * Reads id and then score, the same order writeToParcel writes them; swapping one side makes
     * the two values trade places.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        score = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * writeValue keeps a null id or score distinct from zero when the entry is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Datum> {
        override fun createFromParcel(parcel: Parcel): Datum {
            return Datum(parcel)
        }

        override fun newArray(size: Int): Array<Datum?> {
            return arrayOfNulls(size)
        }
    }


}
