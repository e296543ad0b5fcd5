/*
 * Lists admin chat rooms, with an avatar, a user name or fixed fallback label, a last-message
 * preview and its time on each row. The adapter keeps its own mutable copy of the rooms, which
 * starts from the constructor list. updateItem either appends to that copy or replaces it, and
 * then refreshes every row. Row taps are passed to the listener with the bound position, and
 * getItem maps that position back to a room.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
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
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import net.selmevan.app.R
import net.selmevan.app.models.ticket.AdminRoomDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class AdminChatListAdapter(private val mContext: Context, mList: List<AdminRoomDatum>) : RecyclerView.Adapter<AdminChatListAdapter.MyChatListViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Private copy, so later changes to the caller's list do not alter the rows; it is filled by
     * init and updateItem.
     */
    private var myList: MutableList<AdminRoomDatum> = ArrayList()
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChatListViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_chat_list, parent, false)
        return MyChatListViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyChatListViewHolder, position: Int) {
        holder.imgAvatarContainer.setBackgroundResource(R.drawable.background_gray_square)
        // Tints the square background white behind the avatar image.
        holder.imgAvatarContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#ffffff"))
        // Scales the image to fit and then rounds its corners with a radius of 28 pixels.
        val options = RequestOptions().transforms(FitCenter(), RoundedCorners(28))
        // An empty image string loads the local drawable instead. DATA caches the source data on
        // disk.
        Glide.with(mContext)
                .load(if (myList[holder.absoluteAdapterPosition].userImage != "") myList[holder.absoluteAdapterPosition].userImage else R.drawable.ic_mask_home)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(options)
                .placeholder(R.drawable.ic_mask_home)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgAvatarContainer)
        // A null or empty username falls back to a fixed label.
        holder.txtTitle.text = if (myList[holder.absoluteAdapterPosition].username != null && myList[holder.absoluteAdapterPosition].username != "") myList[holder.absoluteAdapterPosition].username else "کاربر ناشناس"
        // With no message, the description and time are cleared.
        if (myList[holder.absoluteAdapterPosition].message != null) {
            // Messages that begin with this URL prefix are shown as a photo label from resources
            // instead of the raw link.
            if (myList[holder.absoluteAdapterPosition].message!!.startsWith("https://static")) {
                holder.txtDescription.text = mContext.getString(R.string.msg_photo)
            } else {
                holder.txtDescription.text = myList[holder.absoluteAdapterPosition].message
            }
            holder.cartPrice.text = myList[holder.absoluteAdapterPosition].createdAt
        } else {
            holder.txtDescription.text = ""
            holder.cartPrice.text = ""
        }
        // The position is captured at bind time; because every update calls notifyDataSetChanged,
        // rows are rebound and the captured value is refreshed.
        holder.viewParent.setOnClickListener { view: View ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(view, position)
            }
        }
    }

    fun getItem(position: Int): AdminRoomDatum {
        return myList[position]
    }

    /**
     * With replace true, the list is cleared and refilled. With replace false, items are appended.
     * For example, 20 rooms plus 10 appended gives 30, while replacing with 10 gives 10.
     */
    fun updateItem(items: List<AdminRoomDatum>, replace: Boolean) {
        if (replace) {
            myList = ArrayList()
        }
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    inner class MyChatListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        val cartPrice: TextView = itemView.findViewById(R.id.cart_price)

    }

    /**
     * Runs after the myList initializer above because property initializers and init blocks
     * execute in declaration order.
     */
    init {
        myList.addAll(mList)
    }
}
