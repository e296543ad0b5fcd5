/*
 * Shows tag names as tappable text rows and grows the list page by page. Binding the row three
 * from the end passes that position to loadMore, and the caller is expected to feed the next page
 * back through updateItem, which appends it and redraws. Taps on a tag's text report its current
 * adapter position to an optional OnItemClickListener.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.selmevan.app.R
import net.selmevan.app.models.tag.Datum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener

class PageTagAdapter(private val mContext: Context, mList: List<Datum>, private val loadMore: LoadMore) :
    RecyclerView.Adapter<PageTagAdapter.PageCategoryViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The adapter's own copy of the constructor list; it is only ever appended to, never cleared.
     */
    private var myList: MutableList<Datum>

    init {
        myList = java.util.ArrayList()
        myList.addAll(mList)
    }


    inner class PageCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtCategory: TextView

        init {
            txtCategory = itemView.findViewById(R.id.txt_category)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageCategoryViewHolder {
        return PageCategoryViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_list_category, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PageCategoryViewHolder, position: Int) {
        // Request the next page when the third-to-last item is bound
        if (holder.absoluteAdapterPosition == myList.size - 3) {
            // loadMore receives the triggering position, so with 12 tags it is called with 9.
            loadMore.loadMore(holder.absoluteAdapterPosition)
        }
        holder.txtCategory.text = myList[holder.absoluteAdapterPosition].name

        // The click is set on the text view itself, and the position is read when the tap happens.
        holder.txtCategory.setOnClickListener {
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                it,
                holder.absoluteAdapterPosition
            )
        }
    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }

    /**
     * Always appends, so 12 tags plus 10 gives 22, and the next request fires when position 19 is
     * bound. notifyDataSetChanged rebinds every visible row.
     */
    fun updateItem(items: List<Datum>) {
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return myList.size
    }
}
