/*
 * Lists the items of one invoice as RecyclerView rows with a rounded image, a title, a quantity
 * and a price, and keeps totals for the whole invoice. Every bind recomputes amountPayable and
 * totalCount from the full list. When the last row is bound, the adapter hands the totals to the
 * LoadEnd callback, so the caller gets them only after that row has been bound at least once.
 * getCount reads the stored count, and tapping an image opens ShowcaseDialogFragment for that
 * item's page and post.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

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
import net.selmevan.app.models.order.Item
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadEnd
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.ShowcaseDialogFragment

/**
 * The list is held by reference, not copied, so updateItem(position) only redraws a row whose data
 * the caller has already changed in mList.
 */
class OrderInvoicePageAdapter(private val mContext: Context, private val mList: ArrayList<Item>, private val childFragmentManager: FragmentManager, private val LoadEnd: LoadEnd) : RecyclerView.Adapter<OrderInvoicePageAdapter.CartListPageViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    private var beforeDiscount: Long = 0
    private var amountPayable: Long = 0
    private var totalCount = 0
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartListPageViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_list_cart_invoice, parent, false)
        return CartListPageViewHolder(v)
    }


    override fun onBindViewHolder(holder: CartListPageViewHolder, position: Int) {

        // view6 is hidden on the first row and shown on every other row, with both branches set so
        // a reused holder does not keep the first row's setting.
        if (holder.absoluteAdapterPosition == 0)
            holder.view6.visibility = View.GONE
        else
            holder.view6.visibility = View.VISIBLE


        // Images are center-cropped first and then given corners rounded by 25 pixels, in that
        // order so the rounding fits the cropped shape.
        val requestOptions = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(25))

        Glide.with(mContext)
                .load(mList[holder.absoluteAdapterPosition].imageAddress)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.roundedImageView)

        holder.textView6.text = Util.getBase(mContext)

        holder.txtTitle.text = mList[holder.absoluteAdapterPosition].title

        holder.txtCount.text = "تعداد: " + mList[holder.absoluteAdapterPosition].payCount + " عدد"
        // amountPayable must be non-null. When Util.currency is 0 the value is shown as stored;
        // otherwise it is divided by 10 first, so 25000 is shown as 2500.
        holder.txtPrice.text = TextUtils.thousandSeparator(mList[holder.absoluteAdapterPosition].amountPayable!! / if (Util.currency == 0) 1 else 10)

        // The totals are taken over the whole list on every bind, so rebinding a row, by scrolling
        // back or through updateItem, does not count it again. With items (amount 5000, count 2) and
        // (3000, 1), this gives 13000 and a count of 3. The product is taken in Long to avoid Int
        // overflow.
        amountPayable = mList.sumOf { it.amountPayable!!.toLong() * it.payCount!!.toLong() }
        totalCount = mList.sumOf { it.payCount!! }

        // This fires each time the last row is bound, not once, and it reports the total of the
        // whole list.
        if (holder.absoluteAdapterPosition == mList.size - 1)
            LoadEnd.loadEnd(beforeDiscount, amountPayable)

        holder.roundedImageView.setOnClickListener {
            // pageId and postId must be non-null, and the position is read at click time, so the
            // dialog opens for the row's current item.
            val newFragment = ShowcaseDialogFragment.newInstance(mList[holder.absoluteAdapterPosition].pageId!!, 0, mList[holder.absoluteAdapterPosition].postId!!, true, 12)
            newFragment.show(childFragmentManager, "ShowcaseDialogFragment")
        }
    }

    fun getItem(position: Int): Item {
        return mList[position]
    }

    /**
     * Returns the summed payCount of all rows once any row is bound, not the number of rows.
     */
    fun getCount(): Int {
        return totalCount
    }

    /**
     * This only asks for a rebind of that position, and that rebind also recomputes the totals. If
     * it is the last row, the rebind reports them through LoadEnd again.
     */
    fun updateItem(position: Int) {
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class CartListPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view6: View = itemView.findViewById(R.id.view6)
        var count = 1
        val roundedImageView: ImageView = itemView.findViewById(R.id.roundedImageView)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtCount: TextView = itemView.findViewById(R.id.txt_count)
        val txtPrice: TextView = itemView.findViewById(R.id.txt_price)
        val textView6: TextView = itemView.findViewById(R.id.textView6)
    }
}
