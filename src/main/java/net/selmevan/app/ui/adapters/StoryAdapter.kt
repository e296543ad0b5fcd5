/*
 * Shows StoryDatum entries as avatar tiles in a RecyclerView and asks the LoadMore callback for
 * more items as the end of the list is reached. Each tile loads its image with Glide, shows its
 * title, and takes its colours and frame from the item's type. The adapter works on its own
 * mutable copy of the list, which updateItem replaces or extends; clicks on the image go to the
 * registered listener along with the bound position.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.models.story.StoryDatum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener

class StoryAdapter(private val mContext: Context, mList: List<StoryDatum>,
    private val loadMore: LoadMore) : RecyclerView.Adapter<StoryAdapter.StoryViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * The working copy read by the count, binding and getItem methods. The init block at the
     * bottom fills it after this initializer has run.
     */
    private var myList: MutableList<StoryDatum> = ArrayList()
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_avatar_container, parent, false)
        return StoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        // Binding the row three from the end triggers the next load, so with 20 stories that
        // happens at position 17. Lists of fewer than three items never match. The call fires
        // again each time that row is rebound.
        if (holder.absoluteAdapterPosition == myList.size - 3) loadMore.loadMore()
        // Images are fitted and rounded with an 18-pixel corner radius. Disk caching keeps the
        // source data, and a cross-fade replaces the placeholder once the image loads.
        val options = RequestOptions().transforms(FitCenter(), RoundedCorners(18))
        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].imageAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false).apply(options).placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)
        holder.txtAvatarContainer.text = myList[holder.absoluteAdapterPosition].title
        holder.txtAvatarContainer.isSelected = true
        val type = myList[holder.absoluteAdapterPosition].type
        // Type 0 gets the highlighted text colour and the my-avatar frame. A null type, or any
        // other value, gets the default colour and frame.
        if (type != null && type == 0) {
            holder.txtAvatarContainer.setTextColor(Color.parseColor("#ea5d2f"))
            holder.viewImgAvatarContainer.setBackgroundResource(R.drawable.shape_flat_my_avatar_container_6)
        } else {
            holder.txtAvatarContainer.setTextColor(Color.parseColor("#333338"))
            holder.viewImgAvatarContainer.setBackgroundResource(R.drawable.shape_flat_avatar_container_6)
        }
        // Only the image is clickable, and it reports the position from bind time.
        holder.imgAvatarContainer.setOnClickListener { view -> onItemClickListener?.onItemClick(view, position) }
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * With clear set to true, the old list is dropped before the new items are added; with false,
     * they are appended, so 20 stories plus 10 gives 30 and moves the load trigger to position 27.
     * The whole list is then redrawn.
     */
    fun updateItem(items: List<StoryDatum>, clear: Boolean) {
        if (clear) myList = ArrayList()
        myList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Returns an item from the working copy, not from the constructor list; an index outside the
     * list throws.
     */
    fun getItem(position: Int): StoryDatum {
        return myList[position]
    }

    inner class StoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatarContainer: ImageView
        val txtAvatarContainer: TextView
        val viewImgAvatarContainer: View

        init {
            imgAvatarContainer = itemView.findViewById(R.id.img_avatar_container)
            txtAvatarContainer = itemView.findViewById(R.id.txt_avatar_container)
            viewImgAvatarContainer = itemView.findViewById(R.id.view_img_avatar_container)
        }
    }

    init {
        myList.addAll(mList)
    }
}
