/*
 * Shows sale invoices as RecyclerView rows, each with a circular logo, an invoice title, a product
 * count and an amount. The adapter copies the constructor list into its own mutable list in init,
 * and updateItem appends further items to it before redrawing. Tapping a row opens
 * DetailsMySellDialogFragment for that invoice through the given child FragmentManager, passing
 * the two Boolean constructor flags along unchanged.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.models.order.BusinessDatum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.DetailsMySellDialogFragment

/**
 * The incoming list is copied once, so later changes to the caller's list are not seen here; b and
 * rejected are used only as arguments to the detail dialog.
 */
class OrderBusinessListAdapter(private val mContext: Context, mList: List<BusinessDatum>, private val childFragmentManager: FragmentManager, private val b: Boolean, private val rejected: Boolean) : RecyclerView.Adapter<OrderBusinessListAdapter.OrderListViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * This property must stay above the init block, because Kotlin runs initializers in source
     * order and init adds to this list.
     */
    private var myList: MutableList<BusinessDatum> = mutableListOf()
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_shopping, parent, false)
        return OrderListViewHolder(view)
    }

    fun getItem(position: Int): BusinessDatum {
        return myList[position]
    }

    /**
     * This appends rather than replaces, so passing the same items twice shows them twice, and
     * notifyDataSetChanged rebinds every row, not just the new ones.
     */
    fun updateItem(items: List<BusinessDatum>) {
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OrderListViewHolder, position: Int) {
        val requestOptions = RequestOptions().circleCrop()

        Glide.with(mContext)
                .load(myList[holder.absoluteAdapterPosition].logoAddress)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(requestOptions)
                .placeholder(R.drawable.ic_mask_logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgAvatarContainer)

        // The name is added only when userName is non-null, non-empty and not the literal text
        // "null", so a userName of "null" gets the invoice-only title.
        if (myList[holder.absoluteAdapterPosition].userName != null && myList[holder.absoluteAdapterPosition].userName != "" && myList[holder.absoluteAdapterPosition].userName != "null")
            holder.namePage.text = String.format(mContext.resources.getString(R.string.title_invoice_number_username), myList[holder.absoluteAdapterPosition].invoiceId, myList[holder.absoluteAdapterPosition].userName)
        else
            holder.namePage.text = String.format(mContext.resources.getString(R.string.title_invoice_number), myList[holder.absoluteAdapterPosition].invoiceId)


        // Both totalProduct and amount must be non-null, or binding throws. thousandSeparator
        // groups them, so 1250000 is split into thousands.
        holder.cartCount.text = TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].totalProduct!!)
        holder.cartPrice.text = TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].amount!!)

        holder.btnStatus.visibility = View.GONE

        // The position is read when the click happens, not at bind time, so the dialog opens for
        // the row's current item. invoiceId must be non-null.
        holder.viewParent.setOnClickListener {
            val newFragment = DetailsMySellDialogFragment.newInstance(myList[holder.absoluteAdapterPosition].invoiceId!!, b, rejected)
            newFragment.show(childFragmentManager, "DetailsMyBuyDialogFragment")
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    inner class OrderListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val namePage: TextView = itemView.findViewById(R.id.name_page)
        val cartCount: TextView = itemView.findViewById(R.id.cart_count)
        val cartPrice: TextView = itemView.findViewById(R.id.cart_price)
        val btnStatus: TextView = itemView.findViewById(R.id.btn_status)
    }

    init {
        myList.addAll(mList)
    }
}
