/*
 * Shows a list of Price items as radio buttons and lets one be picked at a time. Each row's label
 * is the amount passed through TextUtils.thousandSeparator, followed by the rial title string. A
 * click first forwards the view and position to the optional OnItemClickListener, then stores the
 * clicked Price and rebinds every row so only matching rows appear checked.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import net.selmevan.app.R
import net.selmevan.app.models.sepid.Price
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener

class PriceAdapter(
    private val mContext: Context,
    private val mList: List<Price>
) :
    RecyclerView.Adapter<PriceAdapter.PriceViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Holds the last clicked Price, and rows are compared to it by title, so two entries sharing a
     * title would both show as checked.
     */
    private var price: Price = Price()

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class PriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtPrice: RadioButton = itemView.findViewById(R.id.txt_price)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_list_price, parent, false)

        return PriceViewHolder(v)
    }

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        // The row's amount must be non-null, since the !! throws otherwise.
        holder.txtPrice.text = String.format(
            "%s %s",
            TextUtils.thousandSeparator(mList[holder.absoluteAdapterPosition].amount!!), mContext.resources.getString(
                R.string.title_rial
            )
        )

        // Only the last clicked price is shown as checked
        holder.txtPrice.isChecked = price.title != null && price.title == mList[holder.absoluteAdapterPosition].title

        holder.txtPrice.setOnClickListener {
            // Ignores clicks on a row that has been removed from the adapter and so has no
            // position.
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, holder.absoluteAdapterPosition)
            }

            price = mList[holder.absoluteAdapterPosition]
            // Rebinds all rows so the row checked before this click is drawn unchecked.
            notifyDataSetChanged()
        }
    }

    fun getItem(position: Int): Price {
        return mList[position]
    }


    override fun getItemCount(): Int {
        return mList.size
    }
}
