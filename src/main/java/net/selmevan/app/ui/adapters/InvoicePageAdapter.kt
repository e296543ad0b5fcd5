/*
 * Lists cart entries for an invoice, each with image, title, count label and price, and recomputes
 * totals over the whole list whenever any row is bound. When the last row is bound, the sum before
 * discount and the sum payable are handed to the LoadEnd callback. getCount returns the item count
 * from the latest bind. A tap on an item's image opens ShowcaseDialogFragment for that entry
 * through the supplied fragment manager.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.cart.ShowDatum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadEnd
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.ShowcaseDialogFragment

class InvoicePageAdapter(private val mContext: Context, private val mList: ArrayList<ShowDatum>, private val childFragmentManager:FragmentManager,
                         private val loadEnd: LoadEnd
) :
    RecyclerView.Adapter<InvoicePageAdapter.CartListPageViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Totals over the whole list, recomputed each time a row is bound.
     */
    private var totalCount = 0
    /**
     * The sum over all entries of the unit price before discount times payCount. A missing or
     * non-positive beforeDiscount falls back to amountPayable.
     */
    private var beforeDiscount: Long = 0
    private var amountPayable: Long = 0
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class CartListPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view6: View
        val roundedImageView: ImageView
        val txtTitle: TextView
        val textView6: TextView
        val txtPrice: TextView
        val txtCount: TextView
        var count: Int = 1

        init {
            view6 = itemView.findViewById(R.id.view6)
            roundedImageView = itemView.findViewById(R.id.roundedImageView)
            txtTitle = itemView.findViewById(R.id.txt_title)
            textView6 = itemView.findViewById(R.id.textView6)
            txtPrice = itemView.findViewById(R.id.txt_price)
            txtCount = itemView.findViewById(R.id.txt_count)
        }
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): CartListPageViewHolder {
        val addressContainer: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_list_cart_invoice, parent, false)
        return CartListPageViewHolder(addressContainer)
    }

    override fun onBindViewHolder(
        @NonNull holder: CartListPageViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // view6 is hidden on the first row and shown on the rest. Both branches are needed because
        // holders are recycled.
        if (holder.absoluteAdapterPosition == 0) {
            holder.view6.visibility = View.GONE
        } else {
            holder.view6.visibility = View.VISIBLE
        }
        val options = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(25))
        Glide.with(mContext)
            .load(mList[holder.absoluteAdapterPosition].imageAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.roundedImageView)

        holder.txtTitle.text = mList[holder.absoluteAdapterPosition].title
        holder.txtCount.text =
            "تعداد: " + mList[holder.absoluteAdapterPosition].payCount + " عدد"
        // The total is summed over every entry on each bind; a null payCount throws here.
        totalCount = mList.sumOf { it.payCount!! }
        // Example: an amountPayable of 250000 is passed as 250000 when Util.currency is 0, and as
        // 25000 otherwise.
        holder.txtPrice.text = TextUtils.thousandSeparator(
            mList[holder.absoluteAdapterPosition].amountPayable!! / (if (Util.currency == 0) 1 else 10)
        )
        holder.textView6.text = Util.getBase(mContext)

        // Example: entries (beforeDiscount 120, amountPayable 100, payCount 2) and (beforeDiscount
        // null, amountPayable 50, payCount 1) give 120*2 + 50*1 = 290. The amountPayable total is
        // 100*2 + 50*1 = 250.
        beforeDiscount = mList.sumOf { ((if (it.beforeDiscount != null) if (it.beforeDiscount!! > 0) it.beforeDiscount!! else it.amountPayable!! else it.amountPayable!!) * it.payCount!!).toLong() }
        amountPayable = mList.sumOf { (it.amountPayable!! * it.payCount!!).toLong() }

        // The callback runs only when the row at the last position is bound. It runs again each
        // time that row is bound again, and not before that row is first bound.
        if (holder.absoluteAdapterPosition == mList.size - 1) {
            loadEnd.loadEnd(beforeDiscount, amountPayable)
        }

        // The position is read when the tap happens, not at bind time. pageId and postId must be
        // non-null.
        holder.roundedImageView.setOnClickListener { view ->
            ShowcaseDialogFragment.newInstance(
                mList[holder.absoluteAdapterPosition].pageId!!,
                0,
                mList[holder.absoluteAdapterPosition].postId!!,
                true,
                12
            ).show(childFragmentManager, "ShowcaseDialogFragment")
        }
    }

    fun getItem(position: Int): ShowDatum {
        return mList[position]
    }

    /**
     * Returns the payCount total from the latest bind, or 0 before any row has been bound.
     */
    fun getCount(): Int {
        return totalCount
    }

    /**
     * Rebinding this row recomputes the totals over the whole list.
     */
    fun updateItem(position: Int) {
        notifyItemChanged(position)
    }


    override fun getItemCount(): Int {
        return mList.size
    }


}
