/*
 * Describes one contract entry that Gson fills from snake_case JSON keys, and lets it pass through
 * an Android Parcel. Every field is nullable. The parcel constructor and writeToParcel go through
 * the same nine fields in the same order, and CREATOR rebuilds instances from a parcel.
 */
package net.selmevan.app.models.credit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Datum() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * amount and withdrawDaily are Long here, while ActiveData reads the same keys as Int, so
     * larger JSON numbers fit.
     */
    @SerializedName("amount")
    @Expose
    var amount: Long? = null

    @SerializedName("withdraw_daily")
    @Expose
    var withdrawDaily: Long? = null

    @SerializedName("contract_days")
    @Expose
    var contractDays: Int? = null

    @SerializedName("score_need")
    @Expose
    var scoreNeed: Int? = null

    @SerializedName("wage_type")
    @Expose
    var wageType: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    /**
     * Each read must match writeToParcel's order; a new field must go in at the same position in
     * both methods.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        description = parcel.readString()
        // readValue gives back a boxed Long or null; as? keeps the null instead of throwing when
        // the value was absent.
        amount = parcel.readValue(Long::class.java.classLoader) as? Long
        withdrawDaily = parcel.readValue(Long::class.java.classLoader) as? Long
        contractDays = parcel.readValue(Int::class.java.classLoader) as? Int
        scoreNeed = parcel.readValue(Int::class.java.classLoader) as? Int
        wageType = parcel.readValue(Int::class.java.classLoader) as? Int
        createdAt = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeValue(amount)
        parcel.writeValue(withdrawDaily)
        parcel.writeValue(contractDays)
        parcel.writeValue(scoreNeed)
        parcel.writeValue(wageType)
        parcel.writeString(createdAt)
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
