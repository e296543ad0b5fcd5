/*
 * Shows promotion posts, each row with its title plus edit and report buttons. Both buttons report
 * to the same optional OnItemClickListener with the row position, so the clicked view passed along
 * is the only thing that differs between them. The posts live in an internal list that updateItem
 * appends to, or with clear set replaces, before rebinding every row; getItem returns the post at
 * a position.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.selmevan.app.R
import net.selmevan.app.models.bidBanner.PostDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class PromotionListAdapter(
    private val mContext: Context,
    mList: List<PostDatum>
) :
    RecyclerView.Adapter<PromotionListAdapter.PromotionListViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Filled from the constructor argument, so later changes here leave the caller's list
     * unchanged.
     */
    private var myList: MutableList<PostDatum> = mutableListOf()


    init {
        myList.addAll(mList)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class PromotionListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val btnEdit: TextView = itemView.findViewById(R.id.btn_edit)
        val btnReport: TextView = itemView.findViewById(R.id.btn_report)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionListViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_list_promotion, parent, false)

        return PromotionListViewHolder(v)
    }

    override fun onBindViewHolder(holder: PromotionListViewHolder, position: Int) {
        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].title

        holder.btnEdit.setOnClickListener {
            if (onItemClickListener != null) {
                // Uses the position this row was given when it was bound.
                onItemClickListener!!.onItemClick(it, position)
            }
        }

        holder.btnReport.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, position)
            }
        }

    }

    override fun getItemCount(): Int {
        return myList.size
    }

    fun updateItem(items: List<PostDatum>, clear: Boolean) {
        if (clear) {
            // Replaces the list with a new empty one before the new items are added.
            myList = mutableListOf()
        }

        myList.addAll(items)

        notifyDataSetChanged()
    }

    fun getItem(position: Int): PostDatum {
        return myList[position]
    }
}
