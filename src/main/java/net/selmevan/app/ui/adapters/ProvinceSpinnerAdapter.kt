/*
 * Lists provinces for selection, reusing the category row layout with its image hidden. Each row
 * shows the name and a check icon when the item's id equals selectedId. Binding the row three
 * places before the end calls the LoadMore callback. Items sit in an internal list that updateItem
 * appends to, or replaces when clear is set, before rebinding all rows. Row clicks go to the
 * optional OnItemClickListener, and getItem maps a position back to its Datum.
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
import net.selmevan.app.R
import net.selmevan.app.models.province.Datum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadMore

class ProvinceSpinnerAdapter(
    private val mContext: Context,
    mList: List<Datum>,
    private val selectedId: Int,
    private val loadMore: LoadMore
) :
    RecyclerView.Adapter<ProvinceSpinnerAdapter.SpinnerViewHolder>(), OnLoadMore {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Keeps its own copy of the constructor list, so appending in updateItem leaves the caller's
     * list unchanged.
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
        if (holder.absoluteAdapterPosition == myList.size - 3) {
            loadMore.loadMore()
        }

        // INVISIBLE rather than GONE keeps the image's space in the layout, so the name sits where
        // it would if a logo were shown.
        holder.imgScore.visibility = View.INVISIBLE

        holder.txtScore.text = myList[holder.absoluteAdapterPosition].name
        holder.layoutScore.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, holder.absoluteAdapterPosition)
            }
        }
        // Both branches are set because recycled rows keep the previous row's visibility.
        holder.selected.visibility =
            if (myList[holder.absoluteAdapterPosition].id == selectedId) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    override fun onLoadMore() {

    }
}
