/*
 * Describes one branch as parsed by Gson and lets it move between Android components as a
 * Parcelable. Gson fills all fourteen fields, but only the twelve from id to gpsInfo are carried
 * through the parcel. createdAt and updatedAt are neither written nor read. writeToParcel and the
 * parcel constructor must keep the same field order and use the matching call pair for each field:
 * writeValue with readValue, and writeString with readString.
 */
package net.selmevan.app.models.shoma

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BranchDatum() : Parcelable {

    /**
     * Typed Any, so Gson stores whatever JSON value arrives here. Numbers become Double and
     * objects become maps.
     */
    @SerializedName("created_at")
    @Expose
    var createdAt: Any? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: Any? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("supplier_id")
    @Expose
    var supplierId: Int? = null

    @SerializedName("store_id")
    @Expose
    var storeId: Int? = null

    @SerializedName("kian_branch_id")
    @Expose
    var kianBranchId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("en_name")
    @Expose
    var enName: String? = null

    @SerializedName("default_installment")
    @Expose
    var defaultInstallment: Int? = null

    @SerializedName("percentage_interest")
    @Expose
    var percentageInterest: Int? = null

    @SerializedName("interest")
    @Expose
    var interest: Int? = null

    @SerializedName("city_name")
    @Expose
    var cityName: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("gps_info")
    @Expose
    var gpsInfo: String? = null

    /**
     * Reads values in exactly the order writeToParcel wrote them. Swapping two lines would assign
     * a value to the wrong field, or make an as? cast yield null.
     */
    constructor(parcel: Parcel) : this() {
        // readValue restores the null that writeValue stored, and as? turns any non-Int value into
        // null instead of throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        supplierId = parcel.readValue(Int::class.java.classLoader) as? Int
        storeId = parcel.readValue(Int::class.java.classLoader) as? Int
        // readString returns null when writeString was given null, so nullable strings keep their
        // null through the parcel.
        kianBranchId = parcel.readString()
        name = parcel.readString()
        enName = parcel.readString()
        defaultInstallment = parcel.readValue(Int::class.java.classLoader) as? Int
        percentageInterest = parcel.readValue(Int::class.java.classLoader) as? Int
        interest = parcel.readValue(Int::class.java.classLoader) as? Int
        cityName = parcel.readString()
        address = parcel.readString()
        gpsInfo = parcel.readString()
    }

    /**
     * Int fields go through writeValue, which tags each value with its type so that null can be
     * told apart from zero. String fields use writeString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(supplierId)
        parcel.writeValue(storeId)
        parcel.writeString(kianBranchId)
        parcel.writeString(name)
        parcel.writeString(enName)
        parcel.writeValue(defaultInstallment)
        parcel.writeValue(percentageInterest)
        parcel.writeValue(interest)
        parcel.writeString(cityName)
        parcel.writeString(address)
        parcel.writeString(gpsInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchDatum> {
        override fun createFromParcel(parcel: Parcel): BranchDatum {
            return BranchDatum(parcel)
        }

        /**
         * The Creator contract requires this for building typed arrays of parcelled branches.
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<BranchDatum?> {
            return arrayOfNulls(size)
        }
    }

}
