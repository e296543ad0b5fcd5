/*
 * Shows a list of post Datum rows as square grid tiles and asks LoadMore for the next page when
 * binding reaches the third row from the end. The adapter keeps its own mutable copy of the rows.
 * updateItem appends to it or replaces it and redraws everything, while deleteItem removes a
 * single row by id with an animation. Each bind picks the overlay icon, the discount badge and the
 * watcher status label for that row, and sizes the image square from the screen width and the
 * column count.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.Datum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadMore

class PostPageAdapter(private val mContext: Context, mList: List<Datum>, private val loadMore: LoadMore) : RecyclerView.Adapter<PostPageAdapter.PostHomeViewHolder>(), OnLoadMore {
    /**
     * The adapter's own copy of the rows. The constructor list is copied in at init, so later
     * changes to the caller's list do not show until updateItem is called.
     */
    private var myList = mutableListOf<Datum>()
    private var onItemClickListener: OnItemClickListener? = null
    private var stateItem = false
    /**
     * How far from the end binding triggers loadMore. updateItem sets it back to 3.
     */
    private var itemNumber = 3

    init {
        myList.addAll(mList)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * With replace true the rows are swapped for a fresh list; otherwise the items are appended
     * after the current ones. Either way the whole list is redrawn.
     */
    fun updateItem(items: List<Datum>, replace: Boolean) {
        if (replace) {
            myList = mutableListOf()
        }
        myList.addAll(items)
        itemNumber = 3
        stateItem = false
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Datum = myList[position]

    /**
     * Removes only the first row whose id equals postId and then stops. If no row matches, nothing
     * changes, and notifyItemRemoved animates just the removed row.
     */
    fun deleteItem(postId: Int) {
        for (e in 0 until myList.size) {
            val item = myList[e]
            if (item.id == postId) {
                myList.removeAt(e)
                notifyItemRemoved(e)
                break
            }
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostHomeViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_list_refreshable_container, parent, false)
        return PostHomeViewHolder(v)
    }

    override fun onBindViewHolder(holder: PostHomeViewHolder, position: Int) {
        // Ask for the next page shortly before the end of the list is reached
        if (holder.absoluteAdapterPosition == (myList.size - itemNumber))
            loadMore.loadMore()
        // The first media entry decides the overlay. Type 0 shows the product logo only when
        // isProduct is 1, and any other type shows the play icon. With no media, the Glide load is
        // cleared and the pattern drawable is shown, so a recycled holder does not keep an old
        // picture.
        if (myList[holder.absoluteAdapterPosition].media !=null && myList[holder.absoluteAdapterPosition].media!!.isNotEmpty()) {
            if (myList[holder.absoluteAdapterPosition].media!![0].type == 0) {
                if (myList[holder.absoluteAdapterPosition].isProduct == null || myList[holder.absoluteAdapterPosition].isProduct != 1) {
                    holder.imgProductDiscount.visibility = View.GONE
                } else {
                    holder.imgProductDiscount.visibility = View.VISIBLE
                    holder.imgProductDiscount.setImageResource(R.drawable.ic_product_logo)
                }
            } else {
                holder.imgProductDiscount.visibility = View.VISIBLE
                holder.imgProductDiscount.setImageResource(R.drawable.ic_post_play)
            }
            Util.getImage(mContext, myList[holder.absoluteAdapterPosition].media!![0].mediaAddress!!, R.drawable.product_pattern, holder.imgRefreshableContainer)
        } else {
            holder.imgProductDiscount.visibility = View.GONE
            Glide.with(mContext).clear(holder.imgRefreshableContainer)
            holder.imgRefreshableContainer.setImageResource(R.drawable.product_pattern)
        }

        // The badge shows the percent off, computed as (beforeDiscount - amountPayable) * 100 /
        // beforeDiscount. For example, 200 and 150 give 50 * 100 / 200 = 25, shown as "%25"
        // because "%%" prints a literal percent sign. amountPayable must be non-null here.
        if (myList[holder.absoluteAdapterPosition].beforeDiscount != null && (myList[holder.absoluteAdapterPosition].beforeDiscount == null || myList[holder.absoluteAdapterPosition].beforeDiscount != 0L)) {
            holder.txtProductDiscount.visibility = View.VISIBLE
            val nn = (myList[holder.absoluteAdapterPosition].beforeDiscount!! - myList[holder.absoluteAdapterPosition].amountPayable!!) * 100 / myList[holder.absoluteAdapterPosition].beforeDiscount!!
            holder.txtProductDiscount.text = String.format("%%%s", nn.toInt())
            holder.txtProductDiscount.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF551F"))
        } else {
            holder.txtProductDiscount.visibility = View.GONE
        }

        // The tile side is the screen width minus one pixel per gap, divided by the num_gridL
        // column count. With 1080 px and 3 columns, (1080 - 4) / 3 = 358 px.
        val col = mContext.resources.getInteger(R.integer.num_gridL)
        val length = (mContext.applicationContext.resources.displayMetrics.widthPixels - (col + 1)) / col
        holder.imgRefreshableContainer.layoutParams.width = length
        holder.imgRefreshableContainer.layoutParams.height = length

        // The position is read when the click happens, so the click reports the holder's current
        // position.
        holder.imgRefreshableContainer.setOnClickListener {
            val pos = holder.absoluteAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(it, pos)
        }

        // Status 2 hides the label, 3 tints it with the failed color, and any other value uses the
        // pending color. The text is taken from the watcherConfirm string array at that value, so
        // the value must be a valid index into that array.
        if (myList[holder.absoluteAdapterPosition].watcherConfirm != null){
            if (myList[holder.absoluteAdapterPosition].watcherConfirm == 2) {
                holder.txtWatcherConfirm.visibility = View.GONE
                holder.txtWatcherConfirm.setBackgroundColor(Color.parseColor("#00FFFFFF"))
            } else if (myList[holder.absoluteAdapterPosition].watcherConfirm == 3) {
                holder.txtWatcherConfirm.visibility = View.VISIBLE
                holder.txtWatcherConfirm.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorFailed))
            }else{
                holder.txtWatcherConfirm.visibility = View.VISIBLE
                holder.txtWatcherConfirm.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorPending))
            }
            holder.txtWatcherConfirm.text = mContext.resources.getStringArray(R.array.watcherConfirm)[myList[holder.absoluteAdapterPosition].watcherConfirm!!]
        } else {
            holder.txtWatcherConfirm.visibility = View.GONE
        }
    }

    override fun onLoadMore() {

    }

    /**
     * Looks up the four views of item_list_refreshable_container once per holder.
     */
    inner class PostHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgRefreshableContainer: ImageView = itemView.findViewById(R.id.img_refreshable_container)
        val imgProductDiscount: ImageView = itemView.findViewById(R.id.img_product_discount)
        val txtProductDiscount: TextView = itemView.findViewById(R.id.txt_product_discount)
        val txtWatcherConfirm: TextView = itemView.findViewById(R.id.txt_watcher_confirm)
    }

}
