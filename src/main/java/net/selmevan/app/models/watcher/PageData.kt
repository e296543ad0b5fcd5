/*
 * Carries a watcher's id, name and image, filled by Gson from JSON and passed between Android
 * components as a Parcelable. The Parcel constructor reads the three fields in the same order that
 * writeToParcel writes them, and CREATOR lets the platform rebuild instances from a Parcel.
 */
package net.selmevan.app.models.watcher

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageData : Parcelable {
    @SerializedName("watcher_id")
    @Expose
    var watcherId: Int? = null
    @Expose
    @SerializedName("watcher_name")
    var watcherName: String? = null
    @SerializedName("watcher_image")
    @Expose
    var watcherImage: String? = null

    constructor() {}

    constructor(`in`: Parcel) {
        // readValue keeps a null id as null, and the safe cast gives null if the stored value is
        // not an Int.
        watcherId = `in`.readValue(Int::class.java.classLoader) as? Int
        watcherName = `in`.readString()
        watcherImage = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(watcherId)
        dest.writeString(watcherName)
        dest.writeString(watcherImage)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<PageData> {
        override fun createFromParcel(parcel: Parcel): PageData {
            return PageData(parcel)
        }

        override fun newArray(size: Int): Array<PageData?> {
            return arrayOfNulls(size)
        }
    }
}
