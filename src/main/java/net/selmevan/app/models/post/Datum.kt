/*
 * Holds one post record as Gson maps it from JSON, and lets it pass between Android components as
 * a Parcelable. Gson fills the public var fields through their SerializedName keys. The Parcel
 * constructor and writeToParcel mirror each other field by field, and the CREATOR companion joins
 * the two so the framework can rebuild an instance from a Bundle or Intent. Every field is a
 * nullable boxed type, and nulls survive the parcel round trip.
 */
package net.selmevan.app.models.post

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Datum() : Parcelable {

    /**
     * These four flags start at 0 rather than null, so a plain Datum(), or a Gson read of JSON
     * that lacks the key, reports 0. The Parcel constructor still overwrites them with whatever
     * was written, null included.
     */
    @SerializedName("is_used")
    @Expose
    var isUsed: Int? = 0

    @SerializedName("bid_id")
    @Expose
    var bidId: Int? = 0

    @SerializedName("is_fake")
    @Expose
    var isFake: Int? = 0

    @SerializedName("is_grabbed")
    @Expose
    var isGrabbed: Int? = 0


    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null

    @SerializedName("badge_options")
    @Expose
    var badgeOptions: String? = null

    @SerializedName("is_product")
    @Expose
    var isProduct: Int? = null

    /**
     * Medium must supply its own Parcelable creator, because this list is written with
     * writeTypedList and rebuilt through createTypedArrayList(Medium).
     */
    @SerializedName("media")
    @Expose
    var media: List<Medium>? = null

    @SerializedName("watcher_confirm")
    @Expose
    var watcherConfirm: Int? = null

    @SerializedName("sell_count")
    @Expose
    var sellCount: Int? = null

    @SerializedName("watcher_comment")
    @Expose
    var watcherComment: String? = null

    @SerializedName("product_category_id")
    @Expose
    var productCategoryId: Int? = null

    @SerializedName("product_category_name")
    @Expose
    var productCategoryName: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("product_like")
    @Expose
    var productLike: Int? = null

    @SerializedName("product_view")
    @Expose
    var productView: Int? = null

    @SerializedName("page_name")
    @Expose
    var pageName: String? = null

    @SerializedName("page_logo")
    @Expose
    var pageLogo: String? = null

    @SerializedName("page_blue_tick")
    @Expose
    var pageBlueTick: Int? = null

    @SerializedName("comment_count")
    @Expose
    var commentCount: Int? = null

    @SerializedName("has_inventory")
    @Expose
    var hasInventory: Boolean? = null

    @SerializedName("page_en_name")
    @Expose
    var pageEnName: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    /**
     * Amount fields mix Long, Double and String (shareAmount), and each one is parcelled with the
     * call that matches its declared type. Changing a type means changing both its read line and
     * its write line.
     */
    @SerializedName("amount_payable")
    @Expose
    var amountPayable: Long? = null

    @SerializedName("share_amount")
    @Expose
    var shareAmount: String? = null

    @SerializedName("share_is_percent")
    @Expose
    var shareIsPercent: Int? = null

    @SerializedName("share_is_coin")
    @Expose
    var shareIsCoin: Int? = null

    @SerializedName("price_mode")
    @Expose
    var priceMode: Int? = null

    @SerializedName("affiliate_can_change")
    @Expose
    var affiliateCanChange: String? = null

    @SerializedName("cash_back")
    @Expose
    var cashBack: Long? = null

    @SerializedName("cash_back_amount")
    @Expose
    var cashBackAmount: Double? = null

    @SerializedName("affiliate_amount")
    @Expose
    var affiliateAmount: Double? = null

    @SerializedName("min_price")
    @Expose
    var minPrice: Double? = null

    @SerializedName("max_price")
    @Expose
    var maxPrice: Double? = null

    @SerializedName("before_discount")
    @Expose
    var beforeDiscount: Long? = null

    @SerializedName("ext_url")
    @Expose
    var extUrl: String? = null

    @SerializedName("iran_code")
    @Expose
    var iranCode: String? = null

    /**
     * Reads fields in exactly the order writeToParcel wrote them, which is not declaration order:
     * bidId, isUsed, isFake and isGrabbed are declared first but come near the end. Parcel is
     * positional, so a field added, moved or dropped on one side only shifts every later read onto
     * the wrong data.
     */
    constructor(parcel: Parcel) : this() {
        // readValue returns null when null was written, and the as? cast yields null instead of
        // throwing if the stored type differs, for example when an Int is found where a Long was
        // expected.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        pageId = parcel.readValue(Int::class.java.classLoader) as? Int
        badgeOptions = parcel.readString()
        isProduct = parcel.readValue(Int::class.java.classLoader) as? Int
        // Yields null when writeTypedList was given null; otherwise it returns a new ArrayList
        // built by Medium's creator.
        media = parcel.createTypedArrayList(Medium)
        watcherConfirm = parcel.readValue(Int::class.java.classLoader) as? Int
        sellCount = parcel.readValue(Int::class.java.classLoader) as? Int
        watcherComment = parcel.readString()
        productCategoryId = parcel.readValue(Int::class.java.classLoader) as? Int
        productCategoryName = parcel.readString()
        title = parcel.readString()
        description = parcel.readString()
        productLike = parcel.readValue(Int::class.java.classLoader) as? Int
        productView = parcel.readValue(Int::class.java.classLoader) as? Int
        pageName = parcel.readString()
        pageLogo = parcel.readString()
        pageBlueTick = parcel.readValue(Int::class.java.classLoader) as? Int
        commentCount = parcel.readValue(Int::class.java.classLoader) as? Int
        hasInventory = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        pageEnName = parcel.readString()
        createdAt = parcel.readString()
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
        // These flags sit after maxPrice and around beforeDiscount, matching their slots in
        // writeToParcel.
        bidId = parcel.readValue(Int::class.java.classLoader) as? Int
        isUsed = parcel.readValue(Int::class.java.classLoader) as? Int
        isFake = parcel.readValue(Int::class.java.classLoader) as? Int
        beforeDiscount = parcel.readValue(Long::class.java.classLoader) as? Long
        isGrabbed = parcel.readValue(Int::class.java.classLoader) as? Int
        extUrl = parcel.readString()
        iranCode = parcel.readString()
    }

    /**
     * Uses writeValue for boxed numbers and the Boolean, so a type tag and null can be stored,
     * writeString for text, and writeTypedList for media. flags is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(pageId)
        parcel.writeString(badgeOptions)
        parcel.writeValue(isProduct)
        // Each Medium is written through its own writeToParcel, so Medium's read order and write
        // order must match as well.
        parcel.writeTypedList(media)
        parcel.writeValue(watcherConfirm)
        parcel.writeValue(sellCount)
        parcel.writeString(watcherComment)
        parcel.writeValue(productCategoryId)
        parcel.writeString(productCategoryName)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeValue(productLike)
        parcel.writeValue(productView)
        parcel.writeString(pageName)
        parcel.writeString(pageLogo)
        parcel.writeValue(pageBlueTick)
        parcel.writeValue(commentCount)
        parcel.writeValue(hasInventory)
        parcel.writeString(pageEnName)
        parcel.writeString(createdAt)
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
        parcel.writeValue(bidId)
        parcel.writeValue(isUsed)
        parcel.writeValue(isFake)
        parcel.writeValue(beforeDiscount)
        parcel.writeValue(isGrabbed)
        parcel.writeString(extUrl)
        parcel.writeString(iranCode)
    }

    /**
     * 0 tells the framework that no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it compile to the static CREATOR field that Parcel looks
     * up when unparcelling a Datum.
     */
    companion object CREATOR : Parcelable.Creator<Datum> {
        override fun createFromParcel(parcel: Parcel): Datum {
            return Datum(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills as it reads
         * the elements.
         */
        override fun newArray(size: Int): Array<Datum?> {
            return arrayOfNulls(size)
        }
    }

}
