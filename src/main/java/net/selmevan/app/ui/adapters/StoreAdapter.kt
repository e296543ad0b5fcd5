/*
 * Shows StoreDatum rows in a RecyclerView, each with the store name, a rounded image placeholder
 * and a divider. The adapter keeps its own mutable copy of the constructor list. updateItem
 * replaces or extends that copy, and getItem reads from it. Row clicks go to the listener set
 * through setOnItemClickListener.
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

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.models.shoma.StoreDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class StoreAdapter(private val mContext: Context, private val mList: List<StoreDatum>) : RecyclerView.Adapter<StoreAdapter.StoreViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * This list backs the item count, binding and getItem. The init block at the end of the class
     * fills it from mList; that block runs after this initializer because Kotlin runs initializers
     * in declaration order.
     */
    private var myList: MutableList<StoreDatum> = ArrayList()
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_store, parent, false)
        return StoreViewHolder(view)
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * With clear set to true, a fresh list replaces the old one, so passing 3 items leaves 3 rows.
     * With false, the items are appended, so 10 existing rows plus 3 gives 13. In both cases every
     * row is redrawn.
     */
    fun updateItem(items: List<StoreDatum>, clear: Boolean) {
        if (clear) myList = ArrayList()
        myList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Callers, such as click handlers, use this to map a reported position back to its store; an
     * index outside the list throws.
     */
    fun getItem(position: Int): StoreDatum {
        return myList[position]
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {

        // The image is fitted and then given corners with a 28-pixel radius, and the page
        // placeholder drawable is shown in the image view.
        val options = RequestOptions().transforms(FitCenter(), RoundedCorners(28))
        Glide.with(mContext).load("")
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false).apply(options).placeholder(R.drawable.ic_placeholder_page)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgAvatarContainer)
        holder.namePage.text = myList[holder.absoluteAdapterPosition].name
        holder.cartPrice.visibility = View.GONE
        // Only the last row hides its divider: with 5 stores, position 4 has none and positions 0
        // to 3 keep theirs.
        holder.viewTitle.visibility = if (holder.absoluteAdapterPosition == myList.size - 1) View.GONE else View.VISIBLE
        // The listener receives the position captured when the row was bound, not one looked up at
        // click time.
        holder.viewParent.setOnClickListener { view -> onItemClickListener?.onItemClick(view, position) }
    }

    inner class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout
        val imgAvatarContainer: ImageView
        val namePage: TextView
        val cartPrice: TextView
        val viewTitle: View

        init {
            viewParent = itemView.findViewById(R.id.view_parent)
            imgAvatarContainer = itemView.findViewById(R.id.img_avatar_container)
            namePage = itemView.findViewById(R.id.name_page)
            cartPrice = itemView.findViewById(R.id.cart_price)
            viewTitle = itemView.findViewById(R.id.view_title)
        }
    }

    init {
        myList.addAll(mList)
    }
}
