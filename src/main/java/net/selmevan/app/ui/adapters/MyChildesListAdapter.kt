/*
 * Shows a list of Datum entries as rows with a circular avatar, the user's name and a formatted
 * score, and passes row taps to an optional listener. The init block copies the given entries into
 * the adapter's own list, and every other member reads that list: getItemCount sizes the list,
 * binding reads the entry at the holder's adapter position, and updateItem appends more entries
 * and redraws every row.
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.models.affiliate.Datum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener

class MyChildesListAdapter(
    private val mContext: Context,
    mList: List<Datum>
) :
    RecyclerView.Adapter<MyChildesListAdapter.MyChatListViewHolder>() {
    /**
     * Backing list for all rows; the property initializer runs before the init block below, so the
     * list exists when the constructor entries are copied in.
     */
    private var myList: MutableList<Datum> = ArrayList<Datum>()
    /**
     * Optional; while it is null, row taps do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Looks up each child view once when a row is inflated, so binding only sets values on the
     * cached references.
     */
    inner class MyChatListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent =
            itemView.findViewById<ConstraintLayout>(R.id.view_parent)
        val imgAvatarContainer =
            itemView.findViewById<ImageView>(R.id.img_avatar_container)
        val txtTitle = itemView.findViewById<TextView>(R.id.txt_title)
        val cartPrice = itemView.findViewById<TextView>(R.id.cart_price)
    }

    /**
     * The parent is passed so the layout params resolve against it, and attachToRoot is false
     * because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChatListViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_list_invited_list, parent, false)
        return MyChatListViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyChatListViewHolder, position: Int) {
        // circleCrop makes Glide crop every avatar to a circle before display.
        val options = RequestOptions()
            .circleCrop()

        // An empty image string skips the load and shows the placeholder instead of any avatar
        // from an earlier binding. The user and score are unwrapped with !!, so a null user or score
        // throws here.
        if (myList[holder.absoluteAdapterPosition].user!!.userImage != ""){
            // DATA caches the downloaded source bytes on disk, and the memory cache stays on; the
            // placeholder shows until the image arrives, then the image cross-fades in.
            Glide.with(mContext)
                .load(myList[holder.absoluteAdapterPosition].user!!.userImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(options)
                .placeholder(R.drawable.ic_mask_logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgAvatarContainer)
        } else {
            // Clearing cancels any load still pending for this recycled view, so a late result
            // cannot replace the placeholder set next.
            Glide.with(mContext).clear(holder.imgAvatarContainer)
            holder.imgAvatarContainer.setImageResource(R.drawable.ic_mask_logo)
        }
        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].user!!.username
        // The score passes through thousandSeparator and is then placed into the rating resource
        // string.
        holder.cartPrice.text = String.format(
            mContext.resources.getString(R.string.title_user_rating),
            TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].score!!))
        // The listener receives the position given to this bind call.
        holder.viewParent.setOnClickListener { v: View? ->
            onItemClickListener?.onItemClick(v!!, position)
        }

    }



    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * No bounds check: a position outside 0 until itemCount throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): Datum {
        return myList[position]
    }

    /**
     * Appends rather than replaces, with no duplicate filtering, and redraws every row.
     */
    fun updateItem(items: List<Datum>) {
        myList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the adapter.
     */
    init {
        myList.addAll(mList)
    }
}
