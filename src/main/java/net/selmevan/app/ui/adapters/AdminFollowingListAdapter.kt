/*
 * Shows a scrolling list of followed pages, each row with a circular logo loaded through Glide,
 * the name, and the enName, and passes row taps to an optional OnItemClickListener. The adapter
 * keeps its own mutable copy of the list. That copy is filled once at construction and then grown
 * or replaced by updateItem. getItem reads from the same copy, so a listener can map a tapped
 * position back to its FollowingDatum.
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
import net.selmevan.app.models.page.FollowingDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class AdminFollowingListAdapter(
    private val mContext: Context,
    mList: List<FollowingDatum>
) : RecyclerView.Adapter<AdminFollowingListAdapter.MyChatListViewHolder>() {

    /**
     * Starts empty and takes the constructor list in init, so later changes to the caller's list
     * are not seen here.
     */
    private var myList: MutableList<FollowingDatum> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null


    init {
        myList.addAll(mList)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyChatListViewHolder {

        val v: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_list_search, parent, false)
        return MyChatListViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: MyChatListViewHolder,
        position: Int
    ) {
        // The logo is cropped to a circle and cached on disk as the source data and in memory. It
        // shows a placeholder until loading ends and cross-fades in when the image arrives.
        val options = RequestOptions()
            .circleCrop()
        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].logoAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].name
        // For example, enName "shop" is shown as "@shop".
        holder.txtDescription.text = "@" + myList[holder.absoluteAdapterPosition].enName

        // The listener gets the tapped view and the position this row was bound at; with no
        // listener set, taps do nothing.
        holder.viewParent.setOnClickListener {
            onItemClickListener?.onItemClick(
                it,
                position
            )
        }

    }

    fun getItem(position: Int): FollowingDatum {
        return myList[position]
    }

    /**
     * With isResetList true, the old rows are dropped for a new empty list before appending.
     * Otherwise items are added at the end, so 10 rows plus 5 gives 15. No change notification is
     * sent here.
     */
    fun updateItem(items: List<FollowingDatum>, isResetList: Boolean) {
        if (isResetList) {
            myList = ArrayList()
        }
        myList.addAll(items)
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    inner class MyChatListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)

    }
}
