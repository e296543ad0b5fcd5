/*
 * Holds a list of PageDatumListModel groups under the JSON media key and moves it through a Parcel
 * by writing and reading it as a typed list.
 */
package net.selmevan.app.models.pageStory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoriesListModel() : Parcelable {

    @SerializedName("media")
    @Expose
    var media: List<PageDatumListModel>? = null

    constructor(parcel: Parcel) : this() {
        // Must read in the same order and form that writeToParcel writes, and a list written as
        // null comes back null.
        media = parcel.createTypedArrayList(PageDatumListModel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each element is written through its own writeToParcel, and a null list is recorded so
        // that the reader restores null.
        parcel.writeTypedList(media)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when it rebuilds a StoriesListModel from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StoriesListModel> {
        override fun createFromParcel(parcel: Parcel): StoriesListModel {
            return StoriesListModel(parcel)
        }

        override fun newArray(size: Int): Array<StoriesListModel?> {
            return arrayOfNulls(size)
        }
    }

}
