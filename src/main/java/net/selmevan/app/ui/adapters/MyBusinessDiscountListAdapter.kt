/*
 * Lists a business's discount codes. Each row shows the code, a "valid until" line built from its
 * expiry date, and the logo from Util.businessLogo. The constructor copies the given list into a
 * private myList, so later changes to the caller's list do not appear here. updateItem either
 * appends to myList or, with clearList, starts a fresh list, and then redraws every row. Row taps
 * go to the listener set with setOnItemClickListener, which receives the tapped view and the
 * position.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.discount.BusinessDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class MyBusinessDiscountListAdapter    (
    private val mContext: Context, mList: List<BusinessDatum>
) : RecyclerView.Adapter<MyBusinessDiscountListAdapter.DiscountListViewHolder>() {

    /**
     * The adapter's own copy of the rows. getItem, getItemCount and binding all read from it.
     */
    private var myList: MutableList<BusinessDatum> = ArrayList<BusinessDatum>()
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    init {
        myList.addAll(mList)
    }

    inner class DiscountListViewHolder
        (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout=itemView.findViewById(R.id.view_parent)
        val imgAvatarContainer:ImageView
        val txtTitle:TextView
        val txtDescriptionDiscount: TextView
        val btnTxtTitle:TextView
        val txtDescription:TextView
        init {
            imgAvatarContainer=itemView.findViewById(R.id.img_avatar_container)
            txtTitle=itemView.findViewById(R.id.txt_title)
            txtDescriptionDiscount=itemView.findViewById(R.id.txt_description_discount)
            btnTxtTitle=itemView.findViewById(R.id.btn_txt_title)
            txtDescription=itemView.findViewById(R.id.txt_description)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountListViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_list_my_discount, parent, false)
        return DiscountListViewHolder(view)
    }

    /**
     * The position is not range-checked, so an index outside myList throws.
     */
    fun getItem(position: Int): BusinessDatum {
        return myList[position]
    }


    /**
     * Example: with 3 rows, updateItem(twoItems, false) leaves 5 rows, while updateItem(twoItems,
     * true) leaves 2. A full redraw covers both cases.
     */
    fun updateItem(items: List<BusinessDatum>, clearList: Boolean) {
        if (clearList) {
            myList = ArrayList()
        }
        myList.addAll(items)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DiscountListViewHolder, position: Int) {

        holder.txtTitle.text=myList[holder.absoluteAdapterPosition].discountCode
        // Selecting a TextView is what lets marquee ellipsizing scroll, if the layout sets it.
        holder.txtTitle.isSelected=true

        // The string resource holds a format placeholder that the expiry date fills in.
        holder.txtDescription.text=String.format(mContext.resources.getString(R.string.msg_valid_until_date),
            myList[holder.absoluteAdapterPosition].expireDate)


        // Centre-crop runs first and the 36-pixel corner rounding second, so the corners are cut
        // on the final cropped image.
        val requestOptions = RequestOptions()
        .transforms(CenterCrop(), RoundedCorners(36))

        // Every row loads the same Util.businessLogo. DATA keeps the downloaded source on disk,
        // and the memory cache stays enabled.
        Glide.with(mContext)
            .load(Util.businessLogo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(requestOptions)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        holder.txtDescription.isSelected=true
        holder.txtDescriptionDiscount.isSelected=true
        // The button text view is hidden in every row of this list.
        holder.btnTxtTitle.visibility=View.GONE

        // The listener is read when the tap happens, so a listener set after binding still
        // receives the tap.
        holder.viewParent.setOnClickListener { view ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(view, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }
}
