/*
 * Holds address details that Gson fills from JSON and that can be passed through an Android
 * Parcel: province, county and city with their ids, postal code, house number and free-text
 * address. The secondary constructor and writeToParcel must handle the fields in exactly the same
 * order. Android rebuilds instances from a Parcel through CREATOR.
 */
package net.selmevan.app.models.address

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostData() : Parcelable {
    @SerializedName("province")
    @Expose
    var province: String? = null

    @SerializedName("province_id")
    @Expose
    var provinceId: Int? = null

    @SerializedName("county")
    @Expose
    var county: String? = null

    @SerializedName("county_id")
    @Expose
    var countyId: Int? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("city_id")
    @Expose
    var cityId: Int? = null

    @SerializedName("postal_code")
    @Expose
    var postalCode: String? = null

    @SerializedName("house_number")
    @Expose
    var houseNumber: Int? = null

    @SerializedName("address")
    @Expose
    var address: String? = null


    /**
     * Reads the fields back in the order writeToParcel wrote them. Any mismatch between the two
     * shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        province = parcel.readString()
        // readValue restores the type tag that writeValue stored, so a null id comes back as null.
        // The as? Int cast yields null instead of throwing for anything that is not an Int.
        provinceId = parcel.readValue(Int::class.java.classLoader) as? Int
        county = parcel.readString()
        countyId = parcel.readValue(Int::class.java.classLoader) as? Int
        city = parcel.readString()
        cityId = parcel.readValue(Int::class.java.classLoader) as? Int
        postalCode = parcel.readString()
        houseNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        address = parcel.readString()
    }

    /**
     * Nullable Ints go through writeValue rather than writeInt so that null survives the round
     * trip; writeString already accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(province)
        parcel.writeValue(provinceId)
        parcel.writeString(county)
        parcel.writeValue(countyId)
        parcel.writeString(city)
        parcel.writeValue(cityId)
        parcel.writeString(postalCode)
        parcel.writeValue(houseNumber)
        parcel.writeString(address)
    }

    /**
     * Zero, because no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Kotlin exposes it as the static CREATOR field Android
     * looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PostData> {
        override fun createFromParcel(parcel: Parcel): PostData {
            return PostData(parcel)
        }

        /**
         * Used for Parcel array reads; every slot starts as null.
         */
        override fun newArray(size: Int): Array<PostData?> {
            return arrayOfNulls(size)
        }
    }


}
