/*
 * Shows each wallet in a list as a row with a round logo, its title, its balance and that balance
 * multiplied by its bitrate. onCreateViewHolder inflates a row, WalletViewHolder looks up its
 * views once, and onBindViewHolder fills them from the item at the holder's position, reading
 * balance as a numeric string. Binding a row whose typeId is 3 also copies that balance into the
 * shared Util.myCoin, so the value there comes from whichever such row was bound last. Row clicks
 * go to the listener set through setOnItemClickListener, if one is set.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener

/**
 * mList is only read here, so the item count and every position index come straight from it.
 */
class WalletListAdapter(
    private val mContext: Context,
    private val mList: List<Datum>
) : RecyclerView.Adapter<WalletListAdapter.WalletViewHolder>() {

    /**
     * Create a onItemClickListener variable from OnItemClickListener interface
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Passing null removes the listener, and clicks then do nothing because the call is made
     * through a safe call.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * This method creates a new ViewHolder for a wallet item.
     * @param parent ViewGroup containing the items.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View with the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_my_wallet, parent, false)
        return WalletViewHolder(view)
    }

    /**
     * This method binds the item data to the given ViewHolder.
     * @param holder The ViewHolder object that need to update.
     * @param position The current position of the item in the RecyclerView to update.
     */
    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {

        // Glide keeps the downloaded source data in its disk cache and leaves memory caching on;
        // circleCrop makes the logo round.
        val options = RequestOptions().circleCrop()
        Glide.with(mContext)
            .load(mList[holder.absoluteAdapterPosition].enableLogo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        // Set Price
        if ((mList[holder.absoluteAdapterPosition].balance!!.toDouble() * mList[holder.absoluteAdapterPosition].bitrate!!).toString().split(".")[0] == "0" &&
            (mList[holder.absoluteAdapterPosition].balance!!.toDouble() * mList[holder.absoluteAdapterPosition].bitrate!!).toString().split(".")[1].all { it == '0' }
        ) {
            // The product of balance and bitrate shows as "0" when its Double text has integer
            // part "0" and only zeros after the point, e.g. balance "0.5" times bitrate 0.0 gives
            // "0.0". Both fields must be non-null and balance must parse as a Double, or binding
            // throws.
            holder.cartPrice.text = "0"
        } else {
            // Any other product goes through thousandSeparator, e.g. balance "2.5" with bitrate
            // 4.0 formats 10.0.
            holder.cartPrice.text = TextUtils.thousandSeparator(
                mList[holder.absoluteAdapterPosition].balance!!.toDouble() * mList[holder.absoluteAdapterPosition].bitrate!!
            )
        }

        // The checkbox is hidden on every bind, so rows in this list never show a selection
        // control.
        holder.checkedPolicy.visibility = View.GONE

        // A TextView needs the selected state for marquee scrolling when its ellipsize is set to
        // marquee; it is set again on every bind.
        holder.txtTitle.isSelected = true
        holder.txtDescription.isSelected = true
        holder.txtTitle.text = mList[holder.absoluteAdapterPosition].title

        if (mList[holder.absoluteAdapterPosition].typeId != null) {
            if (mList[holder.absoluteAdapterPosition].typeId == 3) {
                // This is a global side effect of binding: only rows that actually get bound
                // update Util.myCoin, and a later bound type-3 row overwrites an earlier one.
                Util.myCoin = mList[holder.absoluteAdapterPosition].balance
            }
        }
        if (mList[holder.absoluteAdapterPosition].balance!!.contains(".")) {
            // A balance written with a point and only zeros on both sides, such as "0.00", shows
            // as "0". A plain "0" without a point falls to the else branch and is formatted
            // instead.
            if (mList[holder.absoluteAdapterPosition].balance!!.split(".")[0] == "0" &&
                mList[holder.absoluteAdapterPosition].balance!!.split(".")[1].all { it == '0' }
            ) {
                holder.txtDescription.text = "0"
            } else {
                // typeId 3 is formatted with thousandSeparatorFloat and every other value with
                // thousandSeparator; a null typeId never equals 3, so it ends up with
                // thousandSeparator.
                holder.txtDescription.text =
                    if (mList[holder.absoluteAdapterPosition].typeId == null) {
                        if (mList[holder.absoluteAdapterPosition].typeId == 3) {
                            TextUtils.thousandSeparatorFloat(mList[holder.absoluteAdapterPosition].balance!!.toDouble())
                        } else {
                            TextUtils.thousandSeparator(mList[holder.absoluteAdapterPosition].balance!!.toDouble())
                        }
                    } else {
                        if (mList[holder.absoluteAdapterPosition].typeId == 3) {
                            TextUtils.thousandSeparatorFloat(mList[holder.absoluteAdapterPosition].balance!!.toDouble())
                        } else {
                            TextUtils.thousandSeparator(mList[holder.absoluteAdapterPosition].balance!!.toDouble())
                        }
                    }
            }
        } else {
            // The same formatting rule applies to balances without a decimal point, e.g. "1500"
            // with typeId 3 uses thousandSeparatorFloat.
            holder.txtDescription.text =
                if (mList[holder.absoluteAdapterPosition].typeId == null) {
                    if (mList[holder.absoluteAdapterPosition].typeId == 3) {
                        TextUtils.thousandSeparatorFloat(mList[holder.absoluteAdapterPosition].balance!!.toDouble())
                    } else {
                        TextUtils.thousandSeparator(mList[holder.absoluteAdapterPosition].balance!!.toDouble())
                    }
                } else {
                    if (mList[holder.absoluteAdapterPosition].typeId == 3) {
                        TextUtils.thousandSeparatorFloat(mList[holder.absoluteAdapterPosition].balance!!.toDouble())
                    } else {
                        TextUtils.thousandSeparator(mList[holder.absoluteAdapterPosition].balance!!.toDouble())
                    }
                }
        }

        // The position passed to the listener is the one captured when the row was bound; it is
        // not read again at click time.
        holder.viewParent.setOnClickListener { v ->
            onItemClickListener?.onItemClick(
                v,
                position
            )
        }
    }

    /**
     * This method returns the number of the list items.
     * @return The number of the items in the RecyclerView.
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returns the item straight from the list, so a position outside 0 until itemCount throws.
     */
    fun getItem(position: Int): Datum {
        return mList[position]
    }

    /**
     * This class contains each item view in the RecyclerView.
     */
    inner class WalletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are found once per holder and then reused each time the holder is rebound.
         */
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        val cartPrice: TextView = itemView.findViewById(R.id.cart_price)
        val checkedPolicy: CheckBox = itemView.findViewById(R.id.checked_policy)

    }

}
