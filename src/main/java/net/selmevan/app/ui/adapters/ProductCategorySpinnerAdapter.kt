/*
 * Lists product categories from an internal copy of the given Datum list. Each row shows a
 * Glide-loaded logo, the name, and a check icon when the item's id equals selectedId. Binding the
 * row fifteen places before the end calls the LoadMore callback. updateItem appends items, or with
 * clear set replaces them, and then rebinds every row. Row clicks go to the optional
 * OnItemClickListener, and getItem maps a clicked position back to its Datum.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import net.selmevan.app.R
import net.selmevan.app.models.product.Datum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadMore

class ProductCategorySpinnerAdapter(
    private val mContext: Context,
    mList: List<Datum>,
    private val selectedId: Int,
    private val loadMore: LoadMore
) :
    RecyclerView.Adapter<ProductCategorySpinnerAdapter.SpinnerViewHolder>(), OnLoadMore {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * The constructor fills this separate list, so appends in updateItem don't touch the caller's
     * list.
     */
    private var myList: MutableList<Datum> = mutableListOf()

    init {
        myList.addAll(mList)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class SpinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutScore: ConstraintLayout = itemView.findViewById(R.id.layout_score)
        val imgScore: ImageView = itemView.findViewById(R.id.img_score)

        val txtScore: TextView = itemView.findViewById(R.id.txt_score)
        val selected: ImageView = itemView.findViewById(R.id.selected)


    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }

    fun updateItem(items: List<Datum>, clear: Boolean) {
        if (clear) {
            // Swaps in a new empty list rather than clearing the old one, and the given items are
            // then added to it.
            myList = mutableListOf()
        }

        myList.addAll(items)

        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {

        val v = LayoutInflater.from(mContext).inflate(R.layout.item_list_category_product, parent, false)

        return SpinnerViewHolder(v)
    }

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        // Request the next page before the end of the list is reached
        if (holder.absoluteAdapterPosition == myList.size - 15) {
            loadMore.loadMore()
        }
        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].logoAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgScore)

        holder.txtScore.text = myList[holder.absoluteAdapterPosition].name
        holder.layoutScore.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, holder.absoluteAdapterPosition)
            }
        }
        // Both branches are set because a recycled view may still carry the previous row's
        // visibility.
        holder.selected.visibility =
            if (myList[holder.absoluteAdapterPosition].id == selectedId) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    override fun onLoadMore() {

    }
}
