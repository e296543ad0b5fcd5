/*
 * Shows customers with an avatar, username and sales count, and asks for more data through
 * LoadMore as binding nears the end of the list. A row tap opens CustomerListDialogFragment for
 * that customer's id through the given fragment manager. The constructor entries are copied into
 * the adapter's own list, and updateItem appends later pages to it and redraws every row.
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
import net.selmevan.app.models.order.CustomersDatum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.CustomerListDialogFragment

/**
 * childFragmentManager hosts the customer dialog, and loadMore is called from inside
 * onBindViewHolder.
 */
class MyCustomersAdapter(
    private val mContext: Context,
    mList: List<CustomersDatum>,
    private val childFragmentManager: FragmentManager,
    private val loadMore: LoadMore
) :
    RecyclerView.Adapter<MyCustomersAdapter.MyCustomersViewHolder>() {
    private var myList: MutableList<CustomersDatum> = ArrayList<CustomersDatum>()
    var onItemClickListener: OnItemClickListener? = null

    inner class MyCustomersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent =
            itemView.findViewById<ConstraintLayout>(R.id.view_parent)
        val imgAvatarContainer =
            itemView.findViewById<ImageView>(R.id.img_avatar_container)
        val txtTitle = itemView.findViewById<TextView>(R.id.txt_title)
        val cartPrice = itemView.findViewById<TextView>(R.id.cart_price)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCustomersViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_list_my_customer, parent, false)
        return MyCustomersViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyCustomersViewHolder, position: Int) {

        // Request the next page when the third-to-last item is bound
        if (holder.absoluteAdapterPosition == myList.size - 3){
            loadMore.loadMore()
        }


        val options = RequestOptions()
            .circleCrop()

        // The image field is loaded as it is, with no empty check; the placeholder shows until the
        // load completes, and the circular crop and cross-fade apply to every row.
        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].userImage)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_mask_logo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)
        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].username
        // totalSell is placed unchanged into the sales-count resource string.
        holder.cartPrice.text = String.format(
            mContext.resources.getString(R.string.title_sell_count),
            myList[holder.absoluteAdapterPosition].totalSell)
        holder.viewParent.setOnClickListener { v: View? ->
            val clickedPosition = holder.absoluteAdapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // A null userId opens no dialog.
            myList[clickedPosition].userId?.let {
                CustomerListDialogFragment.newInstance(
                    it,"")
                    .show(childFragmentManager,"CustomerListDialogFragment")
            }
        }

    }



    override fun getItemCount(): Int {
        return myList.size
    }

    fun getItem(position: Int): CustomersDatum {
        return myList[position]
    }

    /**
     * Appends the given entries after the current ones, for example the next page, and redraws
     * every row.
     */
    fun updateItem(items: List<CustomersDatum>) {
        myList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Copies the first entries into the backing list before any binding.
     */
    init {
        myList.addAll(mList)
    }
}
