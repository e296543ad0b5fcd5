/*
 * Gson-mapped promotion entry that can also be passed through Android Parcels. The secondary
 * constructor reads fields in the exact order writeToParcel writes them, and the CREATOR companion
 * rebuilds instances through that constructor, so changing one order without the other shifts
 * every later field.
 */
package net.selmevan.app.models.bidBanner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostDatum() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("banner_number")
    @Expose
    var bannerNumber: Int? = null
    @SerializedName("budget")
    @Expose
    var budget: Int? = null
    @SerializedName("per_click_budget")
    @Expose
    var perClickBudget: Int? = null
    @SerializedName("budget_remaining")
    @Expose
    var budgetRemaining: Int? = null
    @SerializedName("click_count")
    @Expose
    var clickCount: Int? = null
    @SerializedName("is_canceled")
    @Expose
    var isCanceled: Int? = null
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    /**
     * readValue pairs with writeValue, which stores a type tag, so a null Int comes back null; as?
     * Int also turns any unexpected type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        bannerNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        budget = parcel.readValue(Int::class.java.classLoader) as? Int
        perClickBudget = parcel.readValue(Int::class.java.classLoader) as? Int
        budgetRemaining = parcel.readValue(Int::class.java.classLoader) as? Int
        clickCount = parcel.readValue(Int::class.java.classLoader) as? Int
        isCanceled = parcel.readValue(Int::class.java.classLoader) as? Int
        createdAt = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeValue(bannerNumber)
        parcel.writeValue(budget)
        parcel.writeValue(perClickBudget)
        parcel.writeValue(budgetRemaining)
        parcel.writeValue(clickCount)
        parcel.writeValue(isCanceled)
        parcel.writeString(createdAt)
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android's
     * Parcel looks up when unmarshalling PostDatum.
     */
    companion object CREATOR : Parcelable.Creator<PostDatum> {
        override fun createFromParcel(parcel: Parcel): PostDatum {
            return PostDatum(parcel)
        }

        /**
         * Returns nulls; the framework fills the slots.
         */
        override fun newArray(size: Int): Array<PostDatum?> {
            return arrayOfNulls(size)
        }
    }
}
