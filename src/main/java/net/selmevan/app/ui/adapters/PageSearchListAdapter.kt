/*
 * Shows page search results, each row with a circle-cropped logo, the page name, and its enName
 * prefixed with "@". Entries are kept in an owned list copied from the constructor and replaced or
 * extended through updateItem, and getItem reads them back by index. Taps on a row's parent layout
 * are passed to an optional OnItemClickListener.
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
import net.selmevan.app.models.search.PageDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class PageSearchListAdapter(private val mContext: Context, mList: List<PageDatum>) :
    RecyclerView.Adapter<PageSearchListAdapter.PostListViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Filled with a copy of mList in init, so the caller's list and the adapter's rows stay
     * separate.
     */
    private var myList: MutableList<PageDatum> = ArrayList()

    init {
        myList.addAll(mList)
    }

    /**
     * When b is true, the rows are replaced by starting a fresh list; when false, items are
     * appended, so 15 rows plus 5 gives 20.
     */
    fun updateItem(items: List<PageDatum>, b: Boolean) {
        if (b) {
            myList = ArrayList()
        }
        myList.addAll(items)
    }

    fun getItem(position: Int): PageDatum {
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
        // circleCrop crops the logo to a circle before it is shown, and the placeholder appears
        // until the load finishes.
        val options = RequestOptions()
            .circleCrop()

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

        // An enName of "shop" is shown as "@shop".
        holder.txtDescription.text = "@" + myList[holder.absoluteAdapterPosition].enName

        // The row index comes from the position captured at bind time, not read again when the tap
        // happens.
        holder.viewParent.setOnClickListener {
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(it, position)
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }
}
