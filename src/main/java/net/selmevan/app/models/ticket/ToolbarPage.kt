/*
 * Holds page details filled by Gson and passed between Android components as a Parcelable, keeping
 * the same field order for writing and reading.
 */
package net.selmevan.app.models.ticket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ToolbarPage(
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("image")
    @Expose
    var image: String? = null,
    @SerializedName("post_count")
    @Expose
    var postCount: Int? = null,
    @SerializedName("province")
    @Expose
    var province: String? = null
) : Parcelable {
    /**
     * postCount is read with readValue and a safe cast, because readInt cannot return null; if the
     * value read is not an Int, the cast gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
        // writeValue tags the value with its type, so a null postCount is written as null rather
        // than as 0.
        parcel.writeValue(postCount)
        parcel.writeString(province)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that it becomes the static field Android needs to unparcel ToolbarPage.
     */
    companion object CREATOR : Parcelable.Creator<ToolbarPage> {
        override fun createFromParcel(parcel: Parcel): ToolbarPage {
            return ToolbarPage(parcel)
        }

        override fun newArray(size: Int): Array<ToolbarPage?> {
            return arrayOfNulls(size)
        }
    }

}
