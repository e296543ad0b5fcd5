/*
 * Lists invoice addresses, with each row showing an entry's seller province and customer province.
 * A tap on a row passes its position to the outside listener, and getItem returns the entry behind
 * that position. The adapter works on its own copy of the given list; updateItem appends more
 * entries to that copy and redraws every row.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import net.selmevan.app.R
import net.selmevan.app.models.post.ListDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

/**
 * The lint check is silenced because updateItem refreshes the whole list after appending.
 */
@SuppressLint("NotifyDataSetChanged")
class InvoiceListAddressAdapter(private val mContext: Context, mList: List<ListDatum>) :
    RecyclerView.Adapter<InvoiceListAddressAdapter.InvoiceListAddressViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private var myList: MutableList<ListDatum>?

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    init {
        // The list is copied, so appends in updateItem leave the caller's list unchanged.
        myList = ArrayList(mList)
    }

    inner class InvoiceListAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: LinearLayout
        val txtSellerProvince: TextView
        val txtCustomerProvince: TextView

        init {
            viewParent = itemView.findViewById(R.id.view_parent)
            txtSellerProvince = itemView.findViewById(R.id.txt_seller_province)
            txtCustomerProvince = itemView.findViewById(R.id.txt_customer_province)
        }
    }

    @NonNull
    override fun onCreateViewHolder(
        @NonNull parent: ViewGroup,
        viewType: Int
    ): InvoiceListAddressViewHolder {
        val addressContainer: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_list_invoice_address, parent, false)
        return InvoiceListAddressViewHolder(addressContainer)
    }

    override fun onBindViewHolder(
        @NonNull holder: InvoiceListAddressViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        holder.txtSellerProvince.text = myList!![holder.absoluteAdapterPosition].sellerProvince

        holder.txtCustomerProvince.text = myList!![holder.absoluteAdapterPosition].customerProvince

        // The tap reports the position from bind time. updateItem binds every row again, so that
        // value stays current after appends.
        holder.viewParent.setOnClickListener { view ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(view, position)
            }
        }
    }

    fun getItem(position: Int): ListDatum {
        return myList!![position]
    }

    /**
     * Appends rather than replaces, keeping duplicates: 10 rows plus 5 new items gives 15 rows.
     */
    fun updateItem(items: List<ListDatum>) {
        myList!!.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return myList!!.size
    }
}
