/*
 * Archived post or product record that Gson fills from JSON by field name and that Android can
 * pass as a Parcelable. Gson creates it through the no-argument constructor, so the initial values
 * below hold whenever a key is absent. The Parcel constructor and writeToParcel form a pair: the
 * first reads back, in order, exactly the sequence the second writes. Nested media items go
 * through Medium's own parcel support. CREATOR is the entry point Android uses to rebuild
 * instances from a Parcel.
 */
package net.selmevan.app.models.post

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ArchiveDatum() : Parcelable {
    /**
     * The four flags from bidId to isGrabbed start at 0, not null, so a reply missing these keys
     * reads as 0. An explicit JSON null still overwrites them with null.
     */
    @SerializedName("bid_id") @Expose
    var bidId: Int? = 0
    @SerializedName("is_used") @Expose
    var isUsed: Int? = 0
    @SerializedName("is_fake") @Expose
    var isFake: Int? = 0
    @SerializedName("is_grabbed") @Expose
    var isGrabbed: Int? = 0
    @SerializedName("id") @Expose
    var id: Int? = null
    @SerializedName("page_id") @Expose
    var pageId: Int? = null
    @SerializedName("badge_options") @Expose
    var badgeOptions: String? = null
    @SerializedName("is_product") @Expose
    var isProduct: Int? = null
    @SerializedName("watcher_confirm") @Expose
    var watcherConfirm: Int? = null
    @SerializedName("sell_count") @Expose
    var sellCount: Int? = null
    @SerializedName("watcher_comment") @Expose
    var watcherComment: String? = null
    @SerializedName("media") @Expose
    var media: List<Medium>? = null
    @SerializedName("product_category_id") @Expose
    var productCategoryId: Int? = null
    @SerializedName("product_category_name") @Expose
    var productCategoryName: String? = null
    @SerializedName("title") @Expose
    var title: String? = null
    @SerializedName("description") @Expose
    var description: String? = null
    @SerializedName("product_like") @Expose
    var productLike: Int? = null
    @SerializedName("product_view") @Expose
    var productView: Int? = null
    @SerializedName("button_options") @Expose
    var buttonOptions: String? = null
    @SerializedName("page_name") @Expose
    var pageName: String? = null
    @SerializedName("page_en_name") @Expose
    var pageEnName: String? = null
    @SerializedName("created_at") @Expose
    var createdAt: String? = null
    @SerializedName("page_logo") @Expose
    var pageLogo: String? = null
    @SerializedName("page_blue_tick") @Expose
    var pageBlueTick: Int? = null
    @SerializedName("has_inventory") @Expose
    var hasInventory: Boolean? = null
    @SerializedName("comment_count") @Expose
    var commentCount: Int? = null
    @SerializedName("amount_payable") @Expose
    var amountPayable: Long? = null
    @SerializedName("share_amount") @Expose
    var shareAmount: String? = null
    @SerializedName("share_is_percent") @Expose
    var shareIsPercent: Int? = null
    @SerializedName("share_is_coin") @Expose
    var shareIsCoin: Int? = null
    @SerializedName("price_mode") @Expose
    var priceMode: Int? = null
    @SerializedName("affiliate_can_change") @Expose
    var affiliateCanChange: String? = null
    @SerializedName("cash_back") @Expose
    var cashBack: Long? = null
    @SerializedName("cash_back_amount") @Expose
    var cashBackAmount: Double? = null
    @SerializedName("affiliate_amount") @Expose
    var affiliateAmount: Double? = null
    @SerializedName("min_price") @Expose
    var minPrice: Double? = null
    @SerializedName("max_price") @Expose
    var maxPrice: Double? = null

    @SerializedName("ext_url") @Expose
    var extUrl: String? = null

    /**
     * Reads fields positionally, so this order must match writeToParcel one to one. For example,
     * bidId through isGrabbed are read after maxPrice, not where they are declared. Each readValue
     * returns a boxed value or null, and "as? T" turns a type mismatch into null instead of
     * throwing, so nullable fields round-trip as null. Adding a field means inserting its read
     * here and its write in writeToParcel at the same position.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        pageId = parcel.readValue(Int::class.java.classLoader) as? Int
        badgeOptions = parcel.readString()
        isProduct = parcel.readValue(Int::class.java.classLoader) as? Int
        watcherConfirm = parcel.readValue(Int::class.java.classLoader) as? Int
        sellCount = parcel.readValue(Int::class.java.classLoader) as? Int
        watcherComment = parcel.readString()
        // Medium's companion serves as the Creator for each element. A null list written by
        // writeTypedList comes back here as null.
        media = parcel.createTypedArrayList(Medium)
        productCategoryId = parcel.readValue(Int::class.java.classLoader) as? Int
        productCategoryName = parcel.readString()
        title = parcel.readString()
        description = parcel.readString()
        productLike = parcel.readValue(Int::class.java.classLoader) as? Int
        productView = parcel.readValue(Int::class.java.classLoader) as? Int
        buttonOptions = parcel.readString()
        pageName = parcel.readString()
        pageEnName = parcel.readString()
        createdAt = parcel.readString()
        pageLogo = parcel.readString()
        pageBlueTick = parcel.readValue(Int::class.java.classLoader) as? Int
        hasInventory = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        commentCount = parcel.readValue(Int::class.java.classLoader) as? Int
        amountPayable = parcel.readValue(Long::class.java.classLoader) as? Long
        shareAmount = parcel.readString()
        shareIsPercent = parcel.readValue(Int::class.java.classLoader) as? Int
        shareIsCoin = parcel.readValue(Int::class.java.classLoader) as? Int
        priceMode = parcel.readValue(Int::class.java.classLoader) as? Int
        affiliateCanChange = parcel.readString()
        cashBack = parcel.readValue(Long::class.java.classLoader) as? Long
        cashBackAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        affiliateAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        minPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        maxPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        bidId = parcel.readValue(Int::class.java.classLoader) as? Int
        isUsed = parcel.readValue(Int::class.java.classLoader) as? Int
        isFake = parcel.readValue(Int::class.java.classLoader) as? Int
        isGrabbed = parcel.readValue(Int::class.java.classLoader) as? Int
        extUrl = parcel.readString()
    }

    /**
     * writeValue tags each boxed value with its type, or writes a null marker, which is what lets
     * readValue in the constructor restore nullable Int, Long, Double and Boolean fields. Strings
     * use writeString, which also accepts null. The sequence mirrors the reading constructor, so
     * reordering either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(pageId)
        parcel.writeString(badgeOptions)
        parcel.writeValue(isProduct)
        parcel.writeValue(watcherConfirm)
        parcel.writeValue(sellCount)
        parcel.writeString(watcherComment)
        parcel.writeTypedList(media)
        parcel.writeValue(productCategoryId)
        parcel.writeString(productCategoryName)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeValue(productLike)
        parcel.writeValue(productView)
        parcel.writeString(buttonOptions)
        parcel.writeString(pageName)
        parcel.writeString(pageEnName)
        parcel.writeString(createdAt)
        parcel.writeString(pageLogo)
        parcel.writeValue(pageBlueTick)
        parcel.writeValue(hasInventory)
        parcel.writeValue(commentCount)
        parcel.writeValue(amountPayable)
        parcel.writeString(shareAmount)
        parcel.writeValue(shareIsPercent)
        parcel.writeValue(shareIsCoin)
        parcel.writeValue(priceMode)
        parcel.writeString(affiliateCanChange)
        parcel.writeValue(cashBack)
        parcel.writeValue(cashBackAmount)
        parcel.writeValue(affiliateAmount)
        parcel.writeValue(minPrice)
        parcel.writeValue(maxPrice)
        // Written after maxPrice to match the read order in the constructor, even though these
        // fields are declared first in the class.
        parcel.writeValue(bidId)
        parcel.writeValue(isUsed)
        parcel.writeValue(isFake)
        parcel.writeValue(isGrabbed)
        parcel.writeString(extUrl)
    }

    /**
     * Returns 0 because none of the written contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android's Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<ArchiveDatum> {
        /**
         * Delegates to the Parcel constructor, so all field ordering rules live there.
         */
        override fun createFromParcel(parcel: Parcel): ArchiveDatum {
            return ArchiveDatum(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ArchiveDatum?> {
            return arrayOfNulls(size)
        }
    }
}
