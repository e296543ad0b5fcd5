/*
 * Lists plain category name rows with no selection state. Items are copied in at construction and
 * then appended or replaced through updateItem, which redraws the whole list each time. Binding
 * the row fifteen from the end calls loadMore. A click on a row forwards its adapter position to
 * the listener, if one is set.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.selmevan.app.R
import net.selmevan.app.models.product.Datum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadMore

class CategoryNewSubAdapter(

    private val mContext: Context, mList: List<Datum>,
    private val loadMore: LoadMore

) : RecyclerView.Adapter<CategoryNewSubAdapter.CategorySubViewHolder>(),
    OnLoadMore {

    private var onItemClickListener: OnItemClickListener? = null
    private var myList: MutableList<Datum> = ArrayList()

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
     * With clear true, the list starts empty, so only items remain; otherwise items follow the
     * existing rows.
     */
    fun updateItem(items: List<Datum>, clear: Boolean) {
        if (clear)
            myList = ArrayList()
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategorySubViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_category_sub, parent, false)

        return CategorySubViewHolder(view)

    }

    override fun onBindViewHolder(holder: CategorySubViewHolder, position: Int) {

        // ask for the next page when nearing the end of the list
        if (holder.absoluteAdapterPosition == myList.size - 15)
            // With 30 rows this runs when position 15 is bound. With fewer than 15 rows, size
            // minus 15 is negative and it never runs.
            loadMore.loadMore()


        holder.txtScore.text = myList.get(holder.absoluteAdapterPosition).name

        // The position is read when the click happens rather than at bind time, so it follows any
        // later moves of the holder.
        holder.layoutScore.setOnClickListener { v ->
            if (onItemClickListener != null)
                onItemClickListener?.onItemClick(v, holder.absoluteAdapterPosition)
        }

    }

    override fun getItemCount(): Int {
        return myList.size
    }

    override fun onLoadMore() {

    }

    inner class CategorySubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutScore: ConstraintLayout = itemView.findViewById(R.id.layout_score)
        val txtScore: TextView = itemView.findViewById(R.id.txt_score)

    }


}
