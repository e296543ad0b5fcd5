/*
 * Invoice amounts that Gson fills from JSON and that can also pass between Android components as a
 * Parcel. writeToParcel puts the ten fields into the parcel in declaration order, and the Parcel
 * constructor reads them back in that same order. The two sequences must stay aligned whenever a
 * field is added, removed or moved, or values land in the wrong properties.
 */
package net.selmevan.app.models.invoice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvoiceModel(

        @SerializedName("id")
        @Expose
        var id: Int? = null,

        @SerializedName("page_id")
        @Expose
        var pageId: Int? = null,
        @SerializedName("pay_count")
        @Expose
        var payCount: Int? = null,
        @SerializedName("before_discount")
        @Expose
        var beforeDiscount: Long? = null,
        @SerializedName("after_discount")
        @Expose
        var afterDiscount: Long? = null,
        @SerializedName("free_shipping_after")
        @Expose
        var freeShippingAfter: Long? = null,
        @SerializedName("shipping_cost")
        @Expose
        var shippingCost: Long? = null,
        @SerializedName("amount_payable")
        @Expose
        var amountPayable: Long? = null,
        @SerializedName("discount")
        @Expose
        var discount: String? = null,
        @SerializedName("cash")
        @Expose
        var cash: Int? = null

) : Parcelable {
    /**
     * Each writeValue stores a type tag with the value, so a null written out comes back as null,
     * and as? turns any mismatched type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(pageId)
        parcel.writeValue(payCount)
        parcel.writeValue(beforeDiscount)
        parcel.writeValue(afterDiscount)
        parcel.writeValue(freeShippingAfter)
        parcel.writeValue(shippingCost)
        parcel.writeValue(amountPayable)
        // discount is the one String field, so it uses writeString, matched by readString in the
        // constructor.
        parcel.writeString(discount)
        parcel.writeValue(cash)
    }

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceModel {
            return InvoiceModel(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceModel?> {
            return arrayOfNulls(size)
        }
    }

}
