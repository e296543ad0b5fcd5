/*
 * Wraps the JSON media array as PageDatum items and is Parcelable, so StoriesListModel can write
 * it as elements of a typed list.
 */
package net.selmevan.app.models.pageStory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageDatumListModel() : Parcelable {

    @SerializedName("media")
    @Expose
    var media: List<PageDatum>? = null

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
     * StoriesListModel passes this companion to createTypedArrayList, which calls createFromParcel
     * once for each non-null element.
     */
    companion object CREATOR : Parcelable.Creator<PageDatumListModel> {
        override fun createFromParcel(parcel: Parcel): PageDatumListModel {
            return PageDatumListModel(parcel)
        }

        override fun newArray(size: Int): Array<PageDatumListModel?> {
            return arrayOfNulls(size)
        }
    }

}
