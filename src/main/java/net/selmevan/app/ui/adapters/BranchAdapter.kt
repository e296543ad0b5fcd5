/*
 * Shows a BranchDatum list as store rows with a name, an address and an avatar, and reports row
 * clicks to an optional OnItemClickListener. The constructor list is copied into myList, which is
 * the only list read afterwards. updateItem either replaces or extends that list and redraws every
 * row. getItem lets the listener's owner look up the clicked branch by its position.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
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
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import net.selmevan.app.R
import net.selmevan.app.models.shoma.BranchDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class BranchAdapter(private val mContext: Context, private val mList: List<BranchDatum>) :
    RecyclerView.Adapter<BranchAdapter.StoreViewHolder>() {
    /**
     * This is a mutable copy, so later updateItem calls change this list and leave the caller's
     * list as it was.
     */
    private var myList: MutableList<BranchDatum> = mList.toMutableList()
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.view_parent)
        val imgAvatarContainer: ImageView =
            itemView.findViewById<ImageView>(R.id.img_avatar_container)
        val namePage: TextView = itemView.findViewById<TextView>(R.id.name_page)
        val cartPrice: TextView = itemView.findViewById<TextView>(R.id.cart_price)
        val viewTitle: View = itemView.findViewById<View>(R.id.view_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        return StoreViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_list_store, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * When b is true, the rows are cleared before items are appended, so the call replaces the
     * data. When b is false, the items are added after the existing ones. Either way,
     * notifyDataSetChanged redraws all rows.
     */
    fun updateItem(items: List<BranchDatum>, b: Boolean) {
        if (b) {
            myList = mutableListOf()
        }
        myList.addAll(items)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): BranchDatum {
        return myList[position]
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {

        // Each avatar is fit-centred and then given rounded corners, and ic_placeholder_page is
        // shown until a result arrives.
        val options: RequestOptions = RequestOptions()
            .transforms(FitCenter(), RoundedCorners(28))

        Glide.with(mContext)
            .load("")
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        holder.namePage.text = myList[holder.absoluteAdapterPosition].name
        holder.cartPrice.text = myList[holder.absoluteAdapterPosition].address
        // Selecting the address view lets a marquee ellipsize set in the layout scroll a long
        // address.
        holder.cartPrice.isSelected = true


        // The divider is hidden under the last row only. With 5 branches, position 4 gets GONE and
        // positions 0 to 3 stay VISIBLE.
        holder.viewTitle.visibility =
            if (holder.absoluteAdapterPosition == myList.size - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // The listener field is read when the click happens, so a listener set after binding still
        // receives the click. It is given the position captured at bind time.
        holder.viewParent.setOnClickListener { v: View ->
            if (onItemClickListener != null) {
                onItemClickListener?.onItemClick(v, position)
            }
        }
    }
}
