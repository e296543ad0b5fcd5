/*
 * Shows watcher review entries. Each row holds a built sentence with the review date, time,
 * watcher and confirmation label, then the watcher's comment, on a background that reflects the
 * confirmation state. Rows come only from the adapter's own list, which starts empty and is filled
 * or replaced through updateItem. Each updateItem call redraws every row.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import net.selmevan.app.R
import net.selmevan.app.models.watcher.Datum

class WatcherListAdapter(
    private val mContext: Context,
    private val mList: List<Datum>
) : RecyclerView.Adapter<WatcherListAdapter.WatcherListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatcherListViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_list_watcher, parent, false)
        return WatcherListViewHolder(v)
    }

    /**
     * Starts empty, so getItemCount is 0 until updateItem adds items.
     */
    private var myList : MutableList<Datum>
    init {
        myList = ArrayList()

    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }
    /**
     * With b true the list is replaced, otherwise items are appended. Every row is then redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItem(items: List<Datum>, b: Boolean) {
        if (b)
            myList = ArrayList()
        myList.addAll(items)
        notifyDataSetChanged()

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: WatcherListViewHolder, position: Int) {
        // States 2 and 3 set a background. Other states restore the row's original background.
        when (myList[holder.absoluteAdapterPosition].watcherConfirm) {
            2 -> {
                holder.viewParent.setBackgroundResource(R.drawable.shape_flat_cart_list_border_confirmed)
            }
            3 -> {
                holder.viewParent.setBackgroundResource(R.drawable.shape_flat_cart_list_border_rejected)
            }
            else -> {
                // defaultBackground was captured when the holder was made, so it undoes a
                // confirmed or rejected background left by a recycled row.
                holder.viewParent.background = holder.defaultBackground
            }
        }
        // createdAt holds "date time"
        val split = myList[holder.absoluteAdapterPosition].createdAt!!.split(" ")
        val date = split[0]
        // Needs a non-null createdAt with at least one space; with none, split[1] throws. Parts
        // after the second are dropped.
        val time = split[1]
        // watcherConfirm also indexes the watcherConfirm string array, so it must be non-null and
        // within the array's bounds; a value of 2 picks the third entry.
        holder.txtWatcher.text =
            "این پست در تاریخ " + date + " ساعت " + time + " توسط ناظر محتوا (" + myList[holder.absoluteAdapterPosition].watcher + ") با توضیحات زیر " + mContext.resources.getStringArray(
                R.array.watcherConfirm
            )[myList[holder.absoluteAdapterPosition].watcherConfirm!!] + " :"
        holder.txtWatcherConfirm.text =
            myList[holder.absoluteAdapterPosition].watcherComment

    }

    override fun getItemCount(): Int {
        return myList.size
    }

    inner class WatcherListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent = itemView.findViewById<ConstraintLayout>(R.id.view_parent)
        /**
         * Read from the freshly inflated layout before any bind changes it, so it holds the
         * layout's own background.
         */
        val defaultBackground = viewParent.background
        val txtWatcher = itemView.findViewById<TextView>(R.id.txt_watcher)
        val txtWatcherConfirm = itemView.findViewById<TextView>(R.id.txt_watcher_confirm)
    }
}
