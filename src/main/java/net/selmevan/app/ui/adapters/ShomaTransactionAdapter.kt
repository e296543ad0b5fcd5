/*
 * Shows a list of Datum records as rows built from item_list_my_debt. Each row has a rounded
 * placeholder image, the store and branch names, the installment count and the credit amount.
 * onCreateViewHolder inflates the row and caches its views in the holder, and onBindViewHolder
 * fills them and forwards row clicks to onItemClickListener.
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
import net.selmevan.app.models.shoma.Datum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener

class ShomaTransactionAdapter(
    private val mContext: Context,
    private val mList: List<Datum>
) : RecyclerView.Adapter<ShomaTransactionAdapter.ShomaTransactionViewHolder>() {

    /**
     * Optional; while it is null, the safe call in onBindViewHolder ignores row clicks.
     */
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Looks up each row view once, when the holder is created, so binding only has to set values.
     */
    inner class ShomaTransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val cartPrice: TextView = itemView.findViewById(R.id.cart_price)
        val textView52: TextView = itemView.findViewById(R.id.textView52)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShomaTransactionViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_my_debt, parent, false)
        return ShomaTransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShomaTransactionViewHolder, position: Int) {

        // Loads the same placeholder drawable into every row, center-cropped and then rounded with
        // a 48-pixel corner radius. DATA keeps the source in the disk cache, and the memory cache
        // stays in use.
        Glide.with(mContext).load(R.drawable.ic_placeholder_page).diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(48)))
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade()).into(holder.imgAvatarContainer)

        holder.textView52.text = Util.getBase(mContext)
        holder.txtTitle.text =
            "${mList[holder.absoluteAdapterPosition].storeName} شعبه ${mList[holder.absoluteAdapterPosition].branchName}"

        holder.txtDescription.text =
            "تعداد اقساط : ${mList[holder.absoluteAdapterPosition].installment} قسط"

        // Divides the amount by 10 when Util.currency is not 0 and by 1 otherwise, so a
        // creditAmount of 1250000 is passed on as 125000 in the first case. A null creditAmount
        // throws at the !!.
        holder.cartPrice.text = TextUtils.thousandSeparator(
            mList[holder.absoluteAdapterPosition].creditAmount!! / if (Util.currency == 0) 1 else 10
        )

        // The listener receives the position given to this bind call.
        holder.viewParent.setOnClickListener {
            onItemClickListener?.onItemClick(it, position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun getItem(position: Int): Datum {
        return mList[position]
    }
}
