/*
 * Gson model for a comment with author details and nested replies, also Parcelable so it can
 * travel in a Bundle or Intent. A Parcel is read back sequentially, so writeToParcel and the
 * Parcel constructor must handle the fields in the same order. Android calls CREATOR to rebuild
 * instances.
 */
package net.selmevan.app.models.comment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Datum() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("comment_text")
    @Expose
    var commentText: String? = null
    @SerializedName("is_customer")
    @Expose
    var isCustomer: Int? = null
    @SerializedName("score")
    @Expose
    var score: Int? = null
    @SerializedName("role")
    @Expose
    var role: Int? = null
    @SerializedName("username")
    @Expose
    var username: String? = null
    @SerializedName("user_image")
    @Expose
    var userImage: String? = null
    @SerializedName("sub_comment")
    @Expose
    var subComment: List<SubComment>? = null

    /**
     * Reads fields back in the order writeToParcel wrote them: id, commentText, isCustomer, score,
     * role, username, userImage. Adding a field means adding it at the same position in both.
     */
    constructor(parcel: Parcel) : this() {
        // writeValue also stores nulls, so readValue returns null and the safe cast keeps it null
        // instead of throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        commentText = parcel.readString()
        isCustomer = parcel.readValue(Int::class.java.classLoader) as? Int
        score = parcel.readValue(Int::class.java.classLoader) as? Int
        role = parcel.readValue(Int::class.java.classLoader) as? Int
        username = parcel.readString()
        userImage = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(commentText)
        parcel.writeValue(isCustomer)
        parcel.writeValue(score)
        parcel.writeValue(role)
        parcel.writeString(username)
        parcel.writeString(userImage)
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
