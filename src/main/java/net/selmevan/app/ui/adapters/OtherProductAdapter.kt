/*
 * Shows products as cards. Each card has the first media image with rounded corners, the title, a
 * relative creation time, and either a price with a currency label or an out-of-stock text. Four
 * parts of each card forward taps to one OnItemClickListener with the row position. updateItem
 * either appends a page of items or replaces the whole list, depending on its flag, and then
 * redraws everything.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.Datum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.time.TimeAgo

class OtherProductAdapter(
    private val mContext: Context,
    mList: List<Datum>
) : RecyclerView.Adapter<OtherProductAdapter.StoryViewHolder>() {
    /**
     * A var so that updateItem can swap in a fresh list when replacing the contents.
     */
    private var myList: MutableList<Datum> = ArrayList<Datum>()
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val viewHolder: StoryViewHolder
        val v =
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_list_product_container, parent, false)
        viewHolder = StoryViewHolder(v)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * When b is true the old items are dropped before adding. For example, with 10 items,
     * updateItem(five, true) leaves 5 items, and updateItem(five, false) leaves 15.
     */
    fun updateItem(items: List<Datum>, b: Boolean) {
        if (b) myList = ArrayList<Datum>()
        myList.addAll(items)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }

    inner class StoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val sliderView: PhotoView = itemView.findViewById(R.id.sliderView)
        val txtAvatarContainer: TextView = itemView.findViewById(R.id.txt_avatar_container)
        val btnSellProduct: TextView = itemView.findViewById(R.id.btn_sell_product)
        val btnRial: TextView = itemView.findViewById(R.id.btn_rial)
        val txtTimeAgo: TextView = itemView.findViewById(R.id.txt_time_ago)
    }

    /**
     * Each item needs a non-null media list with at least one entry, because only index 0 is
     * loaded and !! or the index throws otherwise.
     */
    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        val requestOptions = RequestOptions()
            .transforms(FitCenter(), RoundedCorners(25))
        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].media!![0].mediaAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(requestOptions)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.sliderView)
        holder.txtAvatarContainer.text = myList[holder.absoluteAdapterPosition].title
        // createdAt must be non-null; !! throws during binding if it is missing.
        holder.txtTimeAgo.text =
            TimeAgo(mContext).timeAgo(myList[holder.absoluteAdapterPosition].createdAt!!, false)
        // The amount is divided by 10 unless the currency setting is 0
        holder.btnSellProduct.text =
            if (myList[holder.absoluteAdapterPosition].hasInventory!!) TextUtils.thousandSeparator(
                myList[holder.absoluteAdapterPosition].amountPayable!!.toLong() / (if (Util.currency != 0) 10 else 1)
            ) else mContext.resources.getString(
                R.string.title_delete_amount
            )
        // The currency label shows only beside a price. Out-of-stock items show
        // title_delete_amount and hide the label. A worked case: amountPayable 125000 with a
        // non-zero currency setting is formatted from 12500.
        holder.btnRial.visibility = if (myList[holder.absoluteAdapterPosition].hasInventory!!) View.VISIBLE else View.GONE
        // The label text comes from Util.getBase and is set even when the label is hidden.
        holder.btnRial.text = Util.getBase(mContext)
        // All four listeners send the clicked view and this bind's position to the same listener,
        // so the receiver tells targets apart by view. Nothing happens if no listener has been
        // set.
        holder.sliderView.setOnClickListener { view ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                view,
                position
            )
        }
        holder.txtAvatarContainer.setOnClickListener { view ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                view,
                position
            )
        }
        holder.btnSellProduct.setOnClickListener { view ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                view,
                position
            )
        }
        holder.viewParent.setOnClickListener { view ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                view,
                position
            )
        }
    }

    /**
     * Runs after the myList initializer, so the constructor items go into the new list.
     */
    init {
        myList.addAll(mList)
    }
}
