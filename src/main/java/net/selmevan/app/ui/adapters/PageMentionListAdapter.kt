/*
 * Shows mention search results, each row with a logo fitted and rounded on a gray square, the
 * entry's name, and its enName prefixed with "@". Rows come from an owned list filled from the
 * constructor and changed through updateItem, and getItem reads entries back by index. Tapping a
 * row's parent layout forwards the tapped view and the row index to an optional
 * OnItemClickListener.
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
import net.selmevan.app.models.search.MentionDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class PageMentionListAdapter(private val mContext: Context, mList: List<MentionDatum>) :
    RecyclerView.Adapter<PageMentionListAdapter.PostListViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Starts empty and receives a copy of mList in init, so the caller's list is not shared with
     * the adapter.
     */
    private var myList: MutableList<MentionDatum> = ArrayList()

    init {
        myList.addAll(mList)
    }

    /**
     * When b is true, the old rows are discarded by switching to a new list before items are
     * added; when false, items are appended after the existing ones.
     */
    fun updateItem(items: List<MentionDatum>, b: Boolean) {
        if (b) {
            myList = ArrayList()
        }
        myList.addAll(items)
    }

    fun getItem(position: Int): MentionDatum {
        return myList[position]
    }

    inner class PostListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatarContainer = itemView.findViewById<ImageView>(R.id.img_avatar_container)
        val txtTitle = itemView.findViewById<TextView>(R.id.txt_title)
        val txtDescription = itemView.findViewById<TextView>(R.id.txt_description)
        val viewParent = itemView.findViewById<ConstraintLayout>(R.id.view_parent)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostListViewHolder {
        return PostListViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_list_search, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PostListViewHolder, position: Int) {
        // The gray square is the view's background, so it shows wherever the placeholder or the
        // fitted logo leaves the view uncovered.
        holder.imgAvatarContainer.setBackgroundResource(R.drawable.background_gray_square)

        // FitCenter first scales the logo to fit inside the view, then RoundedCorners rounds the
        // result with a 28-pixel radius. Doing it in this order keeps the radius from being scaled
        // along with the image.
        val options = RequestOptions()
            .transforms(FitCenter(), RoundedCorners(28));

        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].logoAddress)
            .diskCacheStrategy(
                DiskCacheStrategy.DATA
            )
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].name

        // An enName of "abc" is shown as "@abc".
        holder.txtDescription.text = "@" + myList[holder.absoluteAdapterPosition].enName

        // The lambda captures the position argument from this bind, so the listener gets the row
        // index as it was when the row was last bound.
        holder.viewParent.setOnClickListener {
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(it, position)
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }
}
