/*
 * Gson fills this trading-account request model from JSON, and a Parcel carries it between
 * screens. The Parcel constructor must read the fields in exactly the order writeToParcel writes
 * them, because Parcel values have no names. Adding a field means adding it at the same position
 * in both methods, or every later field reads the wrong value.
 */
package net.selmevan.app.models.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A request for a trading account and its state. Passed between screens as a Parcelable.
 */
class Data() : Parcelable {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("en_name")
    @Expose
    var enName: String? = null

    @SerializedName("logo_address")
    @Expose
    var logoAddress: String? = null

    @SerializedName("category_name")
    @Expose
    var categoryName: String? = null

    @SerializedName("product_type")
    @Expose
    var productType: Int? = null

    @SerializedName("province")
    @Expose
    var province: String? = null

    @SerializedName("organ_color")
    @Expose
    var organColor: String? = null

    @SerializedName("web_link")
    @Expose
    var webLink: String? = null

    @SerializedName("app_link")
    @Expose
    var appLink: String? = null

    /**
     * requestStatusId and requestStatusLabel are parsed separately, and nothing here keeps the
     * label in step with the id.
     */
    @SerializedName("request_status_id")
    @Expose
    var requestStatusId: Int? = null

    @SerializedName("request_status_label")
    @Expose
    var requestStatusLabel: String? = null

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        enName = parcel.readString()
        logoAddress = parcel.readString()
        categoryName = parcel.readString()
        // Int? fields go through readValue, which returns null for a written null. For example,
        // productType 2 reads back as 2, and null reads back as null rather than 0.
        productType = parcel.readValue(Int::class.java.classLoader) as? Int
        province = parcel.readString()
        organColor = parcel.readString()
        webLink = parcel.readString()
        appLink = parcel.readString()
        requestStatusId = parcel.readValue(Int::class.java.classLoader) as? Int
        requestStatusLabel = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(enName)
        parcel.writeString(logoAddress)
        parcel.writeString(categoryName)
        // writeValue tags the type and accepts null, which writeInt cannot do.
        parcel.writeValue(productType)
        parcel.writeString(province)
        parcel.writeString(organColor)
        parcel.writeString(webLink)
        parcel.writeString(appLink)
        parcel.writeValue(requestStatusId)
        parcel.writeString(requestStatusLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that the Parcelable
     * contract requires; newArray only sizes an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
