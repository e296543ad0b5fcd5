/*
 * Lists settlement Datum entries in a RecyclerView. Each row shows a status icon, the amount with
 * thousand separators colored by status, statusTitle and iban. The adapter keeps its own mutable
 * list, which updateItem appends to or replaces. Binding the third row from the end calls
 * loadMore, so the caller can fetch the next page and append it through updateItem. Taps reach
 * onItemClickListener when one is set.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.models.settlement.Datum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener

class SettlementsListAdapter(private val mContext: Context, mList: List<Datum>, private val loadMore: LoadMore) : RecyclerView.Adapter<SettlementsListAdapter.SettlementsListViewHolder>() {
    /**
     * This list is filled from mList in init and swapped for a fresh empty list when updateItem is
     * called with replace set.
     */
    private var myList : MutableList<Datum> = mutableListOf()
    var onItemClickListener: OnItemClickListener? = null
    init {
        myList.addAll(mList)
    }
    inner class SettlementsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        val cartPrice: TextView = itemView.findViewById(R.id.cart_price)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettlementsListViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.item_list_wallet, parent, false)
        return SettlementsListViewHolder(view)
    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }

    /**
     * For example, with 20 items, appending 20 more gives 40 and moves the loadMore trigger from
     * index 17 to 37. With replace set, only the new items remain.
     */
    fun updateItem(items: List<Datum>, replace : Boolean) {
        if (replace) {
            myList = mutableListOf()
        }
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SettlementsListViewHolder, position: Int) {
        // Ask for the next page when binding the third item from the end
        if (holder.absoluteAdapterPosition == myList.size - 3){
            // The check compares against the current size on every bind. With 20 items it fires at
            // index 17, and fires again each time that row is rebound until the list grows.
            loadMore.loadMore()
        }

        // The same dimen_19 inset is applied on all four sides at each bind, so recycled rows
        // never keep other padding.
        holder.imgAvatarContainer.setPadding(mContext.resources.getDimension(R.dimen.dimen_19).toInt(),
            mContext.resources.getDimension(R.dimen.dimen_19).toInt(),
            mContext.resources.getDimension(R.dimen.dimen_19).toInt(),
            mContext.resources.getDimension(R.dimen.dimen_19).toInt())

        // Each branch of the following when assigns this exactly once, which is what allows it to
        // be a val.
        val imgAddress : Int

        // Statuses 0, 2 and any unlisted value share the wait icon and color, 1 and 3 share the
        // cancel icon and color, and only 4 gets the get icon.
        when(myList[holder.absoluteAdapterPosition].status) {
            0 -> {
                imgAddress = R.drawable.ic_wait
                holder.cartPrice.setTextColor(Color.parseColor("#32a5f1"))
            }
            1 -> {
                imgAddress = R.drawable.ic_cancel
                holder.cartPrice.setTextColor(Color.parseColor("#e30000"))
            }
            2 -> {
                imgAddress = R.drawable.ic_wait
                holder.cartPrice.setTextColor(Color.parseColor("#32a5f1"))
            }
            3 -> {
                imgAddress = R.drawable.ic_cancel
                holder.cartPrice.setTextColor(Color.parseColor("#e30000"))
            }
            4 -> {
                imgAddress = R.drawable.ic_get
                holder.cartPrice.setTextColor(Color.parseColor("#00df52"))
            }
            else -> {
                imgAddress = R.drawable.ic_wait
                holder.cartPrice.setTextColor(Color.parseColor("#32a5f1"))
            }
        }

        // The status icon is cropped to a circle.
        val options : RequestOptions = RequestOptions().circleCrop()

        // A drawable resource id is loaded here, not a URL, so Glide still applies the crop,
        // placeholder and cross-fade to a local icon.
        Glide.with(mContext)
            .load(imgAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        // amount must be non-null for every item, because !! throws NullPointerException when it
        // is null.
        holder.cartPrice.text = TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].amount!!)

        // Selecting both TextViews lets marquee ellipsizing, where the layout enables it, scroll
        // long titles and IBANs.
        holder.txtTitle.isSelected = true
        holder.txtDescription.isSelected = true
        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].statusTitle
        holder.txtDescription.text = myList[holder.absoluteAdapterPosition].iban

        holder.viewParent.setOnClickListener {
            if (onItemClickListener != null){
                // This passes the position captured at bind time, not the one read at tap time.
                onItemClickListener!!.onItemClick(it, position)
            }
        }
    }

    /**
     * The count follows myList, so it changes after each updateItem.
     */
    override fun getItemCount(): Int {
        return myList.size
    }
}
