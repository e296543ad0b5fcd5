/*
 * Shows discount history entries in a paged RecyclerView list. Each row loads a rounded logo with
 * Glide, fills in the title, description and price, and hides the status button. Entries live in a
 * private mutable copy of the constructor list, and updateItem extends that copy when the next
 * page arrives. Binding the last row calls loadMore, and the caller is expected to answer with
 * updateItem, which moves the trigger to the new end of the list. Row clicks go to a listener that
 * is set after construction.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

import net.selmevan.app.R
import net.selmevan.app.models.discount.Data
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener

class DiscountHistoryListAdapter(private val mContext: Context, mList: List<Data>, private val childFragmentManager: FragmentManager,private val loadMore:LoadMore) : RecyclerView.Adapter<DiscountHistoryListAdapter.DiscountListViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Filled by copying in init, so appends made here never write to the caller's list, and later
     * changes to the caller's list are not seen here.
     */
    private var myList :MutableList<Data> = mutableListOf()

    init {
         myList.addAll(mList)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class DiscountListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        val btnStatus: LinearLayout = itemView.findViewById(R.id.btn_status)
        val txtBtnStatus: TextView = itemView.findViewById(R.id.txt_btn_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountListViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_discount_activation, parent, false)
        return DiscountListViewHolder(view)
    }

    fun getItem(position: Int)= myList[position]

     /**
      * Appends to the end and redraws every row. Entries are never removed or replaced, so a page
      * passed in twice is shown twice.
      */
     fun updateItem(items:List<Data>){
          myList.addAll(items)
         notifyDataSetChanged()
         }

    override fun onBindViewHolder(holder: DiscountListViewHolder, position: Int) {

        // Request the next page once the last item is bound
        if(holder.absoluteAdapterPosition==myList.size-1)
           loadMore.loadMore()

        // Crops to fill the view first, then rounds the corners of the cropped bitmap with a
        // radius of 36 pixels.
        val requestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(36))
        // DATA keeps the downloaded source on disk, the memory cache stays on, and the placeholder
        // shows until the crossfade to the loaded logo.
        Glide.with(mContext)
                .load(myList[holder.absoluteAdapterPosition].logoAddress)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(requestOptions)
                .placeholder(R.drawable.ic_placeholder_page)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgAvatarContainer)
        holder.txtDescription.setSelected(true);
        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].title
        holder.txtDescription.text = myList[holder.absoluteAdapterPosition].description
        // price must be non-null; otherwise the bind throws.
        holder.txtBtnStatus.text = TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].price!!)
        // Hidden on every bind; only the row itself gets a click listener in this adapter.
        holder.btnStatus.visibility = View.GONE
        holder.viewParent.setOnClickListener {
            onItemClickListener?.onItemClick(it , position)
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }
}
