/*
 * Shows a fixed list of contracts in a RecyclerView, with one inflated row per entry showing
 * title, description and a daily withdrawal amount. The list is kept exactly as passed in and is
 * never changed here, so getItemCount and getItem read it directly. Row clicks go to a listener
 * that callers set after construction.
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
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.credit.Datum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener

class ContractListAdapter(private val mContext: Context, private val mList: List<Datum>) : RecyclerView.Adapter<ContractListAdapter.ContractListViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; the safe call ignores clicks made before then.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ContractListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        val txtDaily: TextView = itemView.findViewById(R.id.txt_daily)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractListViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_contract, parent, false)
        return ContractListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContractListViewHolder, position: Int) {
        holder.txtTitle.text = mList[holder.absoluteAdapterPosition].title
        holder.txtDescription.text = mList[holder.absoluteAdapterPosition].description
        // Amounts are divided by 10 unless the currency setting is 0
        holder.txtDaily.text = "روزی " +TextUtils.thousandSeparator(mList[holder.absoluteAdapterPosition].withdrawDaily!! / if (Util.currency == 0) 1 else 10) +" "+Util.getBase(mContext)
        // Selecting the TextView is what lets it scroll as a marquee when the layout sets marquee
        // ellipsizing.
        holder.txtDescription.setSelected(true);
        holder.viewParent.setOnClickListener {
            // The listener gets the clicked row view and the position this row had when it was
            // bound.
            onItemClickListener?.onItemClick( it , position)
        }
    }

    fun getItem(position: Int)= mList[position]

    override fun getItemCount(): Int {
        return mList.size
    }
}
