/*
 * Describes a post and its page together with a username and avatar, and carries ids, logo, name,
 * creation values, discount, sell count, media address and CDN URL. Gson fills it from JSON, and
 * it can be passed through an Android Parcel. The Parcel constructor must read the fields in the
 * same order writeToParcel writes them. Nullable Ints go through readValue and writeValue on both
 * sides.
 */
package net.selmevan.app.models.affiliate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data() : Parcelable {

    @SerializedName("post_id")
    @Expose
    var postId: Int? = null
    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null
    @SerializedName("page_logo")
    @Expose
    var pageLogo: String? = null
    @SerializedName("page_name")
    @Expose
    var pageName: String? = null
    @SerializedName("username")
    @Expose
    var username: String? = null
    @SerializedName("user_avatar")
    @Expose
    var userAvatar: String? = null
    @SerializedName("page_create")
    @Expose
    var pageCreate: String? = null
    @SerializedName("post_create")
    @Expose
    var postCreate: String? = null
    @SerializedName("discount")
    @Expose
    var discount: Int? = null
    @SerializedName("sell_count")
    @Expose
    var sellCount: Int? = null
    @SerializedName("media_address")
    @Expose
    var mediaAddress: String? = null
    @SerializedName("cdn_url")
    @Expose
    var cdnUrl: String? = null

    /**
     * Reads the twelve fields in write order: two Ints, six Strings, two Ints, then two Strings.
     * Reordering either side misaligns every later field.
     */
    constructor(parcel: Parcel) : this() {
        // readValue returns the boxed Int or null, and as? Int turns any other value into null
        // instead of throwing.
        postId = parcel.readValue(Int::class.java.classLoader) as? Int
        pageId = parcel.readValue(Int::class.java.classLoader) as? Int
        pageLogo = parcel.readString()
        pageName = parcel.readString()
        username = parcel.readString()
        userAvatar = parcel.readString()
        pageCreate = parcel.readString()
        postCreate = parcel.readString()
        discount = parcel.readValue(Int::class.java.classLoader) as? Int
        sellCount = parcel.readValue(Int::class.java.classLoader) as? Int
        mediaAddress = parcel.readString()
        cdnUrl = parcel.readString()
    }

    /**
     * writeValue stores a type tag with each value, so a null postId, pageId, discount or
     * sellCount round-trips as null rather than zero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(postId)
        parcel.writeValue(pageId)
        parcel.writeString(pageLogo)
        parcel.writeString(pageName)
        parcel.writeString(username)
        parcel.writeString(userAvatar)
        parcel.writeString(pageCreate)
        parcel.writeString(postCreate)
        parcel.writeValue(discount)
        parcel.writeValue(sellCount)
        parcel.writeString(mediaAddress)
        parcel.writeString(cdnUrl)
    }

    /**
     * Zero, because no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which Kotlin exposes as the static CREATOR field Android
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        /**
         * Used when unmarshalling arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }


}
