/*
 * Shows market product posts in a RecyclerView, each cell with the first media image, the currency
 * label, an optional badge area and a discount percentage. onBindViewHolder reads each Datum from
 * the adapter's own list and fills the cached views of a MarketPostViewHolder. updateItem either
 * replaces that list or appends to it, then redraws all rows. Taps on the card and on its send
 * button both go to the same onItemClickListener with the row's current position, so the listener
 * has to tell them apart by the view it receives.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import ir.sollenia.instagrampicker.gallery.OnItemClickListener

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.Datum

class MarketPostAdapter(private val mContext: Context, private val mList: List<Datum>) : RecyclerView.Adapter<MarketPostAdapter.MarketPostViewHolder>() {
    /**
     * A var so that updateItem can swap in a fresh list instead of appending.
     */
    private  var myList: MutableList<Datum> = ArrayList(mList)
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketPostViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_market_container, parent, false)
        return MarketPostViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItem(items: List<Datum>, AddedOrReplaced: Boolean) {
        // True starts from an empty list, so the new items replace the old ones; false keeps the
        // old items and adds the new ones after them.
        if (AddedOrReplaced) myList = ArrayList()
        myList.addAll(items)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    override fun onBindViewHolder(holder: MarketPostViewHolder, position: Int) {
        // Inside with, media and badgeOptions refer to this row's Datum.
        with(myList[holder.absoluteAdapterPosition]) {
            mContext.resources.getInteger(R.integer.num_gridL)
            // Glide gets the first media address, or the placeholder drawable resource when that
            // address is an empty string; the first media entry must exist.
            Glide.with(mContext).load(if (media!![0].mediaAddress != "") media!![0].mediaAddress else R.drawable.ic_placeholder_page)
                .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
                .placeholder(R.drawable.ic_placeholder_page)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.itemLogo)
            holder.itemRial.text = Util.getBase(mContext)
            // INVISIBLE rather than GONE keeps the badge area's space, so cells with and without a
            // badge keep the same layout.
            holder.discountLayout.visibility = if (badgeOptions != null) View.VISIBLE else View.INVISIBLE
            // The zero check keeps the percentage below from dividing by zero.
            if (myList[holder.absoluteAdapterPosition].beforeDiscount != null && myList[holder.absoluteAdapterPosition].beforeDiscount != 0L) {
                holder.txtProductDiscount.visibility = View.VISIBLE
                // Long math truncates, and the format puts a percent sign before the number:
                // 200000 before and 150000 payable gives (50000 * 100) / 200000 = 25, shown as
                // %25.
                holder.txtProductDiscount.text = String.format("%%%s", (((myList[holder.absoluteAdapterPosition].beforeDiscount!! - myList[holder.absoluteAdapterPosition].amountPayable!!) * 100) / myList[holder.absoluteAdapterPosition].beforeDiscount!!).toInt())
            } else holder.txtProductDiscount.visibility = View.GONE
            // The position is read when the tap happens, not when the row was bound.
            holder.appLayout.setOnClickListener { view: View ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(view, holder.absoluteAdapterPosition)
                }
            }
            // Reports the same position as a card tap; only the view passed in differs.
            holder.btnSend.setOnClickListener { view: View ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(view, holder.absoluteAdapterPosition)
                }
            }
        }
    }

    inner class MarketPostViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
         /**
          * Each view is looked up once when the holder is created.
          */
         val appLayout: ConstraintLayout = itemView.findViewById(R.id.app_layout)
         val itemLogo: ImageView = itemView.findViewById(R.id.item_Logo)
         val itemTitle: TextView = itemView.findViewById(R.id.item_Title)
         val itemRial: TextView = itemView.findViewById(R.id.item_rial)
         val discountLayout: LinearLayout = itemView.findViewById(R.id.discount_layout)
         val itemDiscount: TextView = itemView.findViewById(R.id.item_discount)
         val txtProductDiscount: TextView = itemView.findViewById(R.id.txt_product_discount)
         val btnSend: View = itemView.findViewById(R.id.btn_send)
    }
}
