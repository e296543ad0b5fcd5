/*
 * Lists followers by reusing the chat-list row layout, showing a circle-cropped avatar and the
 * follower's user name. The description and time views of that layout are hidden. The adapter
 * keeps its own mutable copy of the followers, starting from the constructor list. updateItem only
 * ever appends to that copy and refreshes every row, and getItem looks up a follower by position.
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
import net.selmevan.app.models.page.FollowersDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class AdminFollowersListAdapter(private val mContext: Context, mList: List<FollowersDatum>) : RecyclerView.Adapter<AdminFollowersListAdapter.MyChatListViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    private var myList: MutableList<FollowersDatum> = ArrayList()
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChatListViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_chat_list, parent, false)
        return MyChatListViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyChatListViewHolder, position: Int) {
        // Crops the avatar into a circle, unlike the rounded square used by the chat-room rows.
        val options = RequestOptions().circleCrop()
        // An empty image string falls back to the local logo drawable, which also serves as the
        // placeholder while loading.
        Glide.with(mContext)
                .load(if (myList[holder.absoluteAdapterPosition].userImage != "") myList[holder.absoluteAdapterPosition].userImage else R.drawable.ic_mask_logo)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(options)
                .placeholder(R.drawable.ic_mask_logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgAvatarContainer)
        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].userName
        holder.cartPrice.text = ""
        // INVISIBLE keeps the views' layout space, so follower rows keep the same shape as chat
        // rows while showing only the avatar and name.
        holder.txtDescription.visibility = View.INVISIBLE
        holder.cartPrice.visibility = View.INVISIBLE
    }

    fun getItem(position: Int): FollowersDatum {
        return myList[position]
    }

    /**
     * Always appends. Calling it again with items already present adds them a second time, because
     * nothing is replaced or deduplicated.
     */
    fun updateItem(items: List<FollowersDatum>) {
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    inner class MyChatListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout
        val imgAvatarContainer: ImageView
        val txtTitle: TextView
        val txtDescription: TextView
        val cartPrice: TextView

        /**
         * Looks up the same view ids as the chat-room holder, since both adapters inflate
         * item_list_chat_list.
         */
        init {
            viewParent = itemView.findViewById(R.id.view_parent)
            imgAvatarContainer = itemView.findViewById(R.id.img_avatar_container)
            txtTitle = itemView.findViewById(R.id.txt_title)
            txtDescription = itemView.findViewById(R.id.txt_description)
            cartPrice = itemView.findViewById(R.id.cart_price)
        }
    }

    /**
     * Copies the constructor list after myList is initialised above; initialisers run in
     * declaration order.
     */
    init {
        myList.addAll(mList)
    }
}
