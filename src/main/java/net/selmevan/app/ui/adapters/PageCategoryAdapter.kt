/*
 * Shows category names and asks the LoadMore callback for more items as the user nears the end of
 * the list. Taps on a name forward the view and the row's current position to an optional
 * listener. New pages come in through updateItem, which appends and redraws.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.selmevan.app.R
import net.selmevan.app.models.product.Datum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener

class PageCategoryAdapter(
    private val mContext: Context,
    mList: List<Datum>,
    private val loadMore: LoadMore
) : RecyclerView.Adapter<PageCategoryAdapter.PageCategoryViewHolder>() {
    private var myList: MutableList<Datum> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageCategoryViewHolder {
        val viewHolder: PageCategoryViewHolder
        val v =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_category, parent, false)
        viewHolder = PageCategoryViewHolder(v)
        return viewHolder
    }

    inner class PageCategoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val txtCategory: TextView = itemView.findViewById(R.id.txt_category)
    }

    /**
     * With 20 items, binding position 17 calls loadMore(17). With fewer than three items the
     * target position is negative, so the callback never fires; with exactly three items it fires
     * on position 0.
     */
    override fun onBindViewHolder(holder: PageCategoryViewHolder, position: Int) {
        // Request the next page when the third-to-last item is bound
        if (holder.absoluteAdapterPosition == myList.size - 3) {
            loadMore.loadMore(holder.absoluteAdapterPosition)
        }
        holder.txtCategory.text = myList[holder.absoluteAdapterPosition].name
        holder.txtCategory.setOnClickListener { view ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                view,
                holder.absoluteAdapterPosition
            )
        }
    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }

    /**
     * Appends only. After a page is added, the new third-to-last row becomes the next trigger
     * point for loadMore.
     */
    fun updateItem(items: List<Datum>) {
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * Runs after the myList initializer, so the constructor items have a list to go into.
     */
    init {
        myList.addAll(mList)
    }
}
