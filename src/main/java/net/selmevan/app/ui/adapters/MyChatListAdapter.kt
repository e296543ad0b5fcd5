/*
 * Shows the user's chat rooms, each with an avatar, a name, a preview of the last message and its
 * time. The adapter copies the incoming list into its own ArrayList. updateItem later either
 * appends to that copy or replaces it, then redraws every row. A row tap is passed to the
 * registered OnItemClickListener with its position. An avatar tap opens
 * BusinessProfileDialogFragment for the room's pageId.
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
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import net.selmevan.app.R
import net.selmevan.app.models.ticket.UserRoomDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.BusinessProfileDialogFragment

/**
 * mList is only read during construction, when it is copied into myList.
 */
class MyChatListAdapter(private val mContext: Context,mList: List<UserRoomDatum>,
                        private val childFragmentManager: FragmentManager): RecyclerView.Adapter<MyChatListAdapter.MyChatListViewHolder>(){

    /**
     * This empty list is replaced in init, and again whenever updateItem is called with reset.
     */
    private var myList = ArrayList<UserRoomDatum>()

    private var onItemClickListener: OnItemClickListener? = null

    init {
        // toMutableList builds a new ArrayList, so the cast holds and later changes to the
        // caller's list don't reach the adapter.
        myList = mList.toMutableList() as ArrayList<UserRoomDatum>
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener){
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChatListViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_list_chat_list, parent, false)
        return MyChatListViewHolder(v)
    }


    override fun onBindViewHolder(holder: MyChatListViewHolder, position: Int) {
        // The avatar is only loaded when logoAddress is non-empty; otherwise any earlier image is
        // cleared.
        if (myList[holder.absoluteAdapterPosition].logoAddress != ""){
            // A gray square, tinted white, sits behind the loaded logo.
            holder.imgAvatarContainer.setBackgroundResource(R.drawable.background_gray_square)
            holder.imgAvatarContainer.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(
                    "#ffffff"
                )
            )
            // FitCenter runs first and RoundedCorners second, so the 28-pixel corner radius is
            // applied to the image after it has been fitted.
            val options1 =  RequestOptions()
                .transforms(FitCenter(), RoundedCorners(28))
            // DATA caches the downloaded file on disk, the memory cache stays on, and the
            // placeholder shows until the load cross-fades in.
            Glide.with(mContext)
                .load(myList[holder.absoluteAdapterPosition].logoAddress)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(options1)
                .placeholder(R.drawable.ic_placeholder_page)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgAvatarContainer)
        } else {
            // Clearing cancels any request still pending for this recycled view, so an older load
            // can't fill it later.
            Glide.with(mContext).clear(holder.imgAvatarContainer)
            holder.imgAvatarContainer.setImageDrawable(null)
        }
        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].name
        // When message is null the description and the time are left empty.
        if (myList[holder.absoluteAdapterPosition].message != null) {
            // Messages that are links to static files are shown as a photo label
            if (myList[holder.absoluteAdapterPosition].message!!.startsWith("https://static")){
                holder.txtDescription.text = mContext.getString(R.string.msg_photo)
            } else {
                holder.txtDescription.text = myList[holder.absoluteAdapterPosition].message
            }
            // createdAt is shown as received, with no formatting.
            holder.cartPrice.text = myList[holder.absoluteAdapterPosition].createdAt
        } else {
            holder.txtDescription.text = ""
            holder.cartPrice.text = ""
        }

        // The listener gets the position that was passed at bind time, not one read at tap time.
        holder.viewParent.setOnClickListener { v ->
            onItemClickListener?.onItemClick(v, position)
        }
        holder.imgAvatarContainer.setOnClickListener {
            // pageId must be non-null here, because !! throws otherwise.
            BusinessProfileDialogFragment.newInstance(myList[holder.absoluteAdapterPosition].pageId!!, "")
                .show(
                    childFragmentManager,
                    "BusinessProfileDialogFragment"
                )
        }


    }
    fun getItem(position: Int) : UserRoomDatum {
        return myList[position]
    }
    inner class MyChatListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        val cartPrice: TextView = itemView.findViewById(R.id.cart_price)
    }

    override fun getItemCount(): Int {
         return myList.size
     }
    /**
     * With reset, the list starts again empty. Without it, the items are appended: 20 rows plus 10
     * items gives 30 rows, or 10 rows with reset. notifyDataSetChanged redraws all rows because no
     * diff is computed.
     */
    fun updateItem(items: List<UserRoomDatum>, reset: Boolean) {
        if (reset) {
            myList = ArrayList<UserRoomDatum>()
        }
        myList.addAll(items)
        notifyDataSetChanged()
    }
}
