/*
 * Shows a list of categories, each with a Glide-loaded logo and a name, and marks one of them as
 * selected by id. The list starts as a copy of the constructor items and grows or is replaced
 * through updateItem. Each bind may ask loadMore for another page once the row fifteen from the
 * end is drawn. A click reports the position to the optional listener, stores that row's id as the
 * selection and redraws every row, so the old and new selected rows both change style.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import net.selmevan.app.R
import net.selmevan.app.models.product.Datum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadMore

class CategoryMainAdapter(
    private val mContext: Context, mList: List<Datum>,
    private val selectedId: Int,
    private val loadMore: LoadMore
) : RecyclerView.Adapter<CategoryMainAdapter.CategoryMainViewHolder>(),
    OnLoadMore {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Filled from mList in init, so later updateItem calls change only this adapter's copy, not
     * the caller's list.
     */
    private var myList: MutableList<Datum> = ArrayList()
    /**
     * Starts at selectedId, so before any click the preselected item is drawn as selected.
     */
    private var mSelectedId = selectedId

    init {
        myList.addAll(mList)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }


    fun getItem(position: Int): Datum {
        return myList[position]
    }

    /**
     * With clear set, the rows become exactly items; without it, items are appended after the
     * current rows. Either way the whole list is redrawn.
     */
    fun updateItem(items: List<Datum>, clear: Boolean) {
        if (clear)
            myList = ArrayList()
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryMainViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_category_main, parent, false)

        return CategoryMainViewHolder(view)

    }

    override fun onBindViewHolder(holder: CategoryMainViewHolder, position: Int) {

        // ask for the next page when nearing the end of the list
        if (holder.absoluteAdapterPosition == myList.size - 15)
            // Fires only for the row whose position equals size minus 15: with 40 rows that is
            // position 25. With fewer than 15 rows the target is negative, so no row matches and
            // no page is requested from here.
            loadMore.loadMore()

        Glide.with(mContext).load(myList.get(holder.absoluteAdapterPosition).logoAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
            .transition(DrawableTransitionOptions.withCrossFade()).into(holder.imgScore)

        holder.txtScore.text = myList.get(holder.absoluteAdapterPosition).name

        holder.layoutScore.setOnClickListener { v ->
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            if (onItemClickListener != null)
                onItemClickListener?.onItemClick(v, holder.absoluteAdapterPosition)
            // The clicked item's id must be non-null, since !! throws otherwise. Storing it before
            // notifyDataSetChanged lets the rebind pick up the new selection.
            mSelectedId = myList[holder.absoluteAdapterPosition].id!!
            notifyDataSetChanged()
        }

        // A null id never equals mSelectedId, so such a row always gets the unselected background
        // and text color.
        if (myList[holder.absoluteAdapterPosition].id != mSelectedId) {
            holder.layoutScore.setBackgroundResource(R.drawable.shape_flat_category_main)
            holder.txtScore.setTextColor(Color.parseColor("#A39D9A"))
        } else {
            holder.layoutScore.setBackgroundResource(R.drawable.shape_flat_category_gift)
            holder.txtScore.setTextColor(Color.parseColor("#1A0903"))
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    override fun onLoadMore() {

    }

    inner class CategoryMainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutScore: LinearLayout = itemView.findViewById(R.id.layout_score)
        val imgScore: ImageView = itemView.findViewById(R.id.img_score)
        val txtScore: TextView = itemView.findViewById(R.id.txt_score)

    }


}
