/*
 * Shows a list of TopListDatum entries, each row with a rounded logo loaded through Glide, the
 * name, and the English name prefixed with @ when one is present. The constructor copies the given
 * list into myList. updateItem appends to myList or replaces it, and getItem, getItemCount and
 * onBindViewHolder all read it. updateItem calls no notify method, so rows redraw only when the
 * caller notifies the adapter. Row taps go to the listener set through setOnItemClickListener, if
 * one is set.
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
import net.selmevan.app.models.page.TopListDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class PageTopListAdapter(private val mContext: Context, mList: List<TopListDatum>) :
    RecyclerView.Adapter<PageTopListAdapter.PostListViewHolder>() {
    /**
     * Null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * The adapter's own list: mList is not stored, only its elements are added here, so later
     * changes to the caller's list are not seen.
     */
    private var myList: MutableList<TopListDatum> = mutableListOf()



    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    init {myList.addAll(mList)}
    /**
     * When clear is true, a fresh empty list replaces the old rows before items are appended.
     * Otherwise items follow the existing rows, so 10 rows plus 5 items gives 15.
     */
    fun updateItem(items: List<TopListDatum>, clear:Boolean) {
        if (clear) myList= mutableListOf()
        myList.addAll(items)
    }
    fun getItem(position: Int): TopListDatum {
        return myList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostListViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_search,parent,false)
        return PostListViewHolder(view)
    }
    override fun onBindViewHolder(holder: PostListViewHolder, position: Int) {

        // Glide caches the downloaded source data on disk and keeps memory caching on. The image
        // is fitted inside the view and its corners rounded with a 15 pixel radius, with the
        // placeholder shown while loading and a cross-fade to the result.
        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].logoAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(
                RequestOptions().transforms(FitCenter(), RoundedCorners(
                    15
                ))
            )
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)
        holder.txtTitle.text=myList[holder.absoluteAdapterPosition].name
        // The description is written only for a non-null enName, prefixed with @, so abc is shown
        // as @abc.
        if (myList[holder.absoluteAdapterPosition].enName!=null){
            holder.txtDescription.text="@"+myList[holder.absoluteAdapterPosition].enName
        }


        // The listener receives the position given to this bind call, captured when the row was
        // bound.
        holder.viewParent.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, position)
            }
        }

    }



    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * Looks up each row view once per holder, so binding does no findViewById calls.
     */
    inner class PostListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
    }
}
