/*
 * Displays a paged list of notifications with a title, description and creation time, and asks for
 * more data as the user nears the end. Binding the third-from-last row calls loadMore, and the
 * next page is expected back through updateItem. updateItem appends to the adapter's own copy of
 * the list and redraws every row. Row clicks go to onItemClickListener with the position given at
 * bind time.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import net.selmevan.app.R
import net.selmevan.app.models.user.Datum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener

class MyNotifyListAdapter(
    private val mContext: Context,
    mList: List<Datum>,
    private val childFragmentManager: FragmentManager,
    private val loadMore: LoadMore
) : RecyclerView.Adapter<MyNotifyListAdapter.MyChatListViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Private copy of the initial list; updateItem only appends to it, so pages pile up in order
     * of arrival.
     */
    private var myList: MutableList<Datum> = ArrayList(mList)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChatListViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_notify_list, parent, false)
        return MyChatListViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyChatListViewHolder, position: Int) {
        // Ask for the next page when the third-to-last item is bound
        if (holder.absoluteAdapterPosition == myList.size - 3) {
            // With 20 items this fires when position 17 binds, and with exactly 3 items when
            // position 0 binds; lists of 2 or fewer never trigger it. It fires again whenever that
            // row is rebound, for example after scrolling back, so repeated calls for the same
            // page are possible.
            loadMore.loadMore()
        }

        // A TextView only runs a marquee while selected, so this lets the title scroll if its
        // layout enables marquee.
        holder.txtTitle.isSelected = true

        holder.txtDescription.isSelected = true

        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].title

        // Date and description are set only when a description exists; otherwise both are cleared
        // so a recycled holder does not keep the previous row's text.
        if (myList[holder.absoluteAdapterPosition].description != null) {
            holder.txtDescription.text = myList[holder.absoluteAdapterPosition].description
            holder.cartPrice.text = myList[holder.absoluteAdapterPosition].createdAt
        } else {
            holder.txtDescription.text = null
            holder.cartPrice.text = null
        }

        holder.viewParent.setOnClickListener { view: View? ->
            onItemClickListener?.onItemClick(view!!, position)
        }
    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItem(items: List<Datum>) {
        // Appends without clearing or removing duplicates, then rebinds all rows.
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    inner class MyChatListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        val cartPrice: TextView = itemView.findViewById(R.id.cart_price)
    }
}
