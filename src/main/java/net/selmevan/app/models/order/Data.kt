/*
 * Describes one order as returned in JSON: buyer, address and page details, amounts and discount,
 * and the status flags and time strings for payment, seller confirmation, rejection, shipping,
 * delivery and satisfaction. Gson fills the nullable fields from the JSON keys, and the class
 * implements Parcelable so an order can be handed between Android components. writeToParcel and
 * the parcel constructor form one fixed sequence: each field is written and read at the same
 * position with matching calls, writeValue with readValue for numbers and booleans and writeString
 * with readString for text. CREATOR turns a parcel back into an instance through that constructor.
 */
package net.selmevan.app.models.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data () : Parcelable {

    @SerializedName("items")
    @Expose
    var items: MutableList<Item>? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("user_id")
    @Expose
    var userId: Int? = null

    @SerializedName("transferee")
    @Expose
    var transferee: String? = null

    @SerializedName("customer_comment")
    @Expose
    var customerComment: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("address_id")
    @Expose
    var addressId: Int? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    /**
     * Money fields such as this, amount and discountAmount are Long, so values above
     * Int.MAX_VALUE, 2,147,483,647, still fit.
     */
    @SerializedName("shipping_cost")
    @Expose
    var shippingCost: Long? = null

    @SerializedName("page_id")
    @Expose
    var pageId: Int? = null

    @SerializedName("page_name")
    @Expose
    var pageName: String? = null

    @SerializedName("page_logo")
    @Expose
    var pageLogo: String? = null

    @SerializedName("amount")
    @Expose
    var amount: Long? = null

    @SerializedName("discount_code")
    @Expose
    var discountCode: String? = null

    @SerializedName("discount_amount")
    @Expose
    var discountAmount: Long? = null

    @SerializedName("payment_status")
    @Expose
    var paymentStatus: Int? = null

    @SerializedName("seller_confirm")
    @Expose
    var sellerConfirm: Int? = null

    /**
     * Times and dates in this class are kept as unparsed strings exactly as Gson reads them; no
     * format is checked here.
     */
    @SerializedName("seller_confirm_time")
    @Expose
    var sellerConfirmTime: String? = null

    @SerializedName("is_reject")
    @Expose
    var isReject: Int? = null

    @SerializedName("reject_time")
    @Expose
    var rejectTime: String? = null

    @SerializedName("rejected_by")
    @Expose
    var rejectedBy: Int? = null

    @SerializedName("pay_info")
    @Expose
    var payInfo: String? = null

    @SerializedName("post_status")
    @Expose
    var postStatus: Int? = null

    /**
     * Unlike the other status fields this one is a String, so it is parceled with writeString
     * rather than writeValue.
     */
    @SerializedName("send_status")
    @Expose
    var sendStatus: String? = null

    @SerializedName("pay_to_seller")
    @Expose
    var payToSeller: Int? = null

    @SerializedName("pay_to_seller_time")
    @Expose
    var payToSellerTime: String? = null

    @SerializedName("tracking_code")
    @Expose
    var trackingCode: String? = null

    @SerializedName("send_method")
    @Expose
    var sendMethod: Int? = null

    @SerializedName("save_tracking_code_date")
    @Expose
    var saveTrackingCodeDate: String? = null

    @SerializedName("shipped_date")
    @Expose
    var shippedDate: String? = null

    @SerializedName("delivery_date")
    @Expose
    var deliveryDate: String? = null

    @SerializedName("customer_satisfaction")
    @Expose
    var customerSatisfaction: Int? = null

    @SerializedName("customer_satisfy_time")
    @Expose
    var customerSatisfyTime: String? = null

    /**
     * Stored as a Long, unlike the String phone field, so a leading zero in the source digits
     * cannot be kept.
     */
    @SerializedName("user_phone")
    @Expose
    var userPhone: Long? = null

    @SerializedName("invoice_date")
    @Expose
    var invoiceDate: String? = null

    @SerializedName("checkout_time")
    @Expose
    var checkoutTime: String? = null

    /**
     * A nullable Boolean has three states: true, false, or null when the key is missing or the
     * parcel held null.
     */
    @SerializedName("payment_with_wallet")
    @Expose
    var paymentWithWallet: Boolean? = null

    @SerializedName("delivery_code")
    @Expose
    var deliveryCode: String? = null

    /**
     * Rebuilds an order from a parcel written by writeToParcel; every read must match the type and
     * position of its write, or each later field would be read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        // readValue returns the boxed value after its type tag, or null if null was written; as?
        // turns a value of another type into null rather than throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        // readString returns null when writeString stored null, so absent text fields stay absent
        // after the round trip.
        transferee = parcel.readString()
        customerComment = parcel.readString()
        phone = parcel.readString()
        addressId = parcel.readValue(Int::class.java.classLoader) as? Int
        address = parcel.readString()
        shippingCost = parcel.readValue(Long::class.java.classLoader) as? Long
        pageId = parcel.readValue(Int::class.java.classLoader) as? Int
        pageName = parcel.readString()
        pageLogo = parcel.readString()
        amount = parcel.readValue(Long::class.java.classLoader) as? Long
        discountCode = parcel.readString()
        discountAmount = parcel.readValue(Long::class.java.classLoader) as? Long
        paymentStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        sellerConfirm = parcel.readValue(Int::class.java.classLoader) as? Int
        sellerConfirmTime = parcel.readString()
        isReject = parcel.readValue(Int::class.java.classLoader) as? Int
        rejectTime = parcel.readString()
        rejectedBy = parcel.readValue(Int::class.java.classLoader) as? Int
        payInfo = parcel.readString()
        postStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        sendStatus = parcel.readString()
        payToSeller = parcel.readValue(Int::class.java.classLoader) as? Int
        payToSellerTime = parcel.readString()
        trackingCode = parcel.readString()
        sendMethod = parcel.readValue(Int::class.java.classLoader) as? Int
        saveTrackingCodeDate = parcel.readString()
        shippedDate = parcel.readString()
        deliveryDate = parcel.readString()
        customerSatisfaction = parcel.readValue(Int::class.java.classLoader) as? Int
        customerSatisfyTime = parcel.readString()
        userPhone = parcel.readValue(Long::class.java.classLoader) as? Long
        invoiceDate = parcel.readString()
        checkoutTime = parcel.readString()
        paymentWithWallet = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        deliveryCode = parcel.readString()
    }

    /**
     * Writes the fields in the order the parcel constructor reads them; a new field must be added
     * at the same position in both places. flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag before the value, which is how a null Int can be written
        // and read back as null.
        parcel.writeValue(id)
        parcel.writeValue(userId)
        parcel.writeString(transferee)
        parcel.writeString(customerComment)
        parcel.writeString(phone)
        parcel.writeValue(addressId)
        parcel.writeString(address)
        parcel.writeValue(shippingCost)
        parcel.writeValue(pageId)
        parcel.writeString(pageName)
        parcel.writeString(pageLogo)
        parcel.writeValue(amount)
        parcel.writeString(discountCode)
        parcel.writeValue(discountAmount)
        parcel.writeValue(paymentStatus)
        parcel.writeValue(sellerConfirm)
        parcel.writeString(sellerConfirmTime)
        parcel.writeValue(isReject)
        parcel.writeString(rejectTime)
        parcel.writeValue(rejectedBy)
        parcel.writeString(payInfo)
        parcel.writeValue(postStatus)
        parcel.writeString(sendStatus)
        parcel.writeValue(payToSeller)
        parcel.writeString(payToSellerTime)
        parcel.writeString(trackingCode)
        parcel.writeValue(sendMethod)
        parcel.writeString(saveTrackingCodeDate)
        parcel.writeString(shippedDate)
        parcel.writeString(deliveryDate)
        parcel.writeValue(customerSatisfaction)
        parcel.writeString(customerSatisfyTime)
        parcel.writeValue(userPhone)
        parcel.writeString(invoiceDate)
        parcel.writeString(checkoutTime)
        parcel.writeValue(paymentWithWallet)
        parcel.writeString(deliveryCode)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion is exposed as the static CREATOR field that Android looks up
     * to unparcel Data.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        /**
         * Delegates to the parcel constructor, which moves the parcel position past every field of
         * this order.
         */
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
