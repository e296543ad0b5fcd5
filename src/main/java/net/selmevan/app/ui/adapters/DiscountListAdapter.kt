/*
 * Lists available discounts in a RecyclerView that grows one page at a time. Entries are copied
 * into a private mutable list, and updateItem appends later pages to it. Binding the final row
 * calls loadMore so the caller can fetch more and pass them back. Each row shows a Glide-loaded
 * rounded logo, the title, the description and the price. Both the row and its status button
 * report clicks to the same listener.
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
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

import net.selmevan.app.R
import net.selmevan.app.models.discount.Datum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener

class DiscountListAdapter(private val mContext: Context, mList: List<Datum>,private val loadMore:LoadMore) : RecyclerView.Adapter<DiscountListAdapter.DiscountListViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Built by copying the constructor list, so appends here never change the caller's list, and
     * the caller's later edits are not reflected.
     */
    private var myList :MutableList<Datum> = mutableListOf()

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
      * Only appends, then redraws every row; nothing is deduplicated, so the same page passed
      * twice appears twice.
      */
     fun updateItem(items:List<Datum>){
          myList.addAll(items)
         notifyDataSetChanged()
         }

    override fun onBindViewHolder(holder: DiscountListViewHolder, position: Int) {

        // Request the next page once the last item is bound
        if(holder.absoluteAdapterPosition==myList.size-1)
           loadMore.loadMore()

        // Crops before rounding, so the 36-pixel corner radius applies to the final cropped image.
        val requestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(36))
        // The source is cached on disk and in memory; the placeholder stays until the logo fades
        // in.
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
        // A null price throws here and the bind fails.
        holder.txtBtnStatus.text = TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].price!!)
        holder.btnStatus.setOnClickListener {
            // The button and the row report the same bound position, so the listener can tell a
            // button tap from a row tap only by the view it receives.
            onItemClickListener?.onItemClick( it , position)
        }
        holder.viewParent.setOnClickListener {
            onItemClickListener?.onItemClick( it , position)
        }

    }

    override fun getItemCount(): Int {
        return myList.size
    }
}
