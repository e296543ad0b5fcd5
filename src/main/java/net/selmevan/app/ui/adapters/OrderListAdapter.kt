/*
 * Shows a list of orders, one row per invoice. Each row has a circular logo, a title made from the
 * invoice id and an optional page name, and the product count and amount with thousand separators.
 * A tap on the row opens the invoice details dialog, and a tap on the logo opens the business
 * profile dialog; both dialogs are shown through the fragment manager passed in. Rows come from a
 * private list that starts with the constructor items and only grows through updateItem.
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
import net.selmevan.app.models.order.Datum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.BusinessProfileDialogFragment
import net.selmevan.app.ui.fragmentDialog.DetailsMyBuyDialogFragment

/**
 * The flags b and rejected are not used for display; they are passed unchanged to
 * DetailsMyBuyDialogFragment.newInstance for each row that is clicked.
 */
class OrderListAdapter(
    private val mContext: Context,
    mList: List<Datum>,
    private val childFragmentManager: FragmentManager,
    private val b: Boolean,
    private val rejected: Boolean
) : RecyclerView.Adapter<OrderListAdapter.OrderListViewHolder>() {
    /**
     * This is a private copy filled in init, so later changes to the caller's list do not show
     * until updateItem is called.
     */
    private var myList: MutableList<Datum> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListViewHolder {
        val viewHolder: OrderListViewHolder
        val v =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_shopping, parent, false)
        viewHolder = OrderListViewHolder(v)
        return viewHolder
    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }

    inner class OrderListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val namePage: TextView = itemView.findViewById(R.id.name_page)
        val cartCount: TextView = itemView.findViewById(R.id.cart_count)
        val cartPrice: TextView = itemView.findViewById(R.id.cart_price)
        val btnStatus: TextView = itemView.findViewById(R.id.btn_status)

    }

    /**
     * Appends without clearing or removing duplicates; notifyDataSetChanged then rebinds every
     * visible row, not only the new ones.
     */
    fun updateItem(items: List<Datum>) {
        myList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Every lookup goes through absoluteAdapterPosition, so a row reads the item it currently
     * holds rather than the bind-time position argument.
     */
    override fun onBindViewHolder(holder: OrderListViewHolder, position: Int) {
        val requestOptions = RequestOptions().circleCrop()
        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].logoAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
            .apply(requestOptions)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)
        // A null page name, an empty one, or the literal text "null" all fall back to the title
        // with only the invoice number. For example, pageName "null" with invoiceId 42 uses
        // title_invoice_number with just 42.
        if (myList[holder.absoluteAdapterPosition].pageName != null && myList[holder.absoluteAdapterPosition].pageName != "" && myList[holder.absoluteAdapterPosition].pageName != "null") {
            holder.namePage.text = String.format(
                mContext.resources.getString(R.string.title_invoice_number_username),
                myList[holder.absoluteAdapterPosition].invoiceId,
                myList[holder.absoluteAdapterPosition].pageName
            )
        } else {
            holder.namePage.text = String.format(
                mContext.resources.getString(R.string.title_invoice_number),
                myList[holder.absoluteAdapterPosition].invoiceId
            )
        }
        // totalProduct and amount must be non-null; the !! throws NullPointerException while the
        // row binds if either is missing.
        holder.cartCount.text = TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].totalProduct!!)
        holder.cartPrice.text = TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].amount!!)
        // The status view is hidden on every bind, so a recycled row never shows it.
        holder.btnStatus.visibility = View.GONE
        // The position is read again when the click happens, so the dialog opens for the item the
        // row holds at that moment.
        holder.viewParent.setOnClickListener { view ->
            val invoiceId =
                myList[holder.absoluteAdapterPosition].invoiceId
            // A row with no invoice id does nothing on tap.
            if (invoiceId != null) {
                val detailsMyBuyDialogFragment =
                    DetailsMyBuyDialogFragment.newInstance(
                        invoiceId, false, b,
                        rejected, false
                    )
                detailsMyBuyDialogFragment.show(
                    childFragmentManager,
                    "DetailsMyBuyDialogFragment"
                )
            }
        }
        // Opens the profile dialog for the item's page with an empty second argument; nothing
        // happens when pageId is null.
        holder.imgAvatarContainer.setOnClickListener { view ->
            val pageId = myList[holder.absoluteAdapterPosition].pageId
            if (pageId != null) BusinessProfileDialogFragment.newInstance(
                pageId,
                ""
            ).show(
                childFragmentManager,
                "BusinessProfileDialogFragment"
            )
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * Runs after the myList initializer above it, so the list already exists when the constructor
     * items are added.
     */
    init {
        myList.addAll(mList)
    }
}
