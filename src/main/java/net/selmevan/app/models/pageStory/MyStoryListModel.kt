/*
 * Holds a list of Datum story entries and a Meta object, which Gson reads from the data and meta
 * keys, and declares itself Parcelable through a companion CREATOR.
 */
package net.selmevan.app.models.pageStory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.models.Meta

class MyStoryListModel() : Parcelable {

    /**
     * A MutableList, so entries can be added or removed in place after parsing.
     */
    @SerializedName("data")
    @Expose
    var data: MutableList<Datum>? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Returns 0 because the content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects; newArray gives
     * an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<MyStoryListModel> {
        override fun createFromParcel(parcel: Parcel): MyStoryListModel {
            return MyStoryListModel(parcel)
        }

        override fun newArray(size: Int): Array<MyStoryListModel?> {
            return arrayOfNulls(size)
        }
    }

}
