/*
 * Shows a fixed list of WayDatum entries as rows, each with a circular logo, a formatted title,
 * the raw title as description and a checkbox. The constructor list is never copied or changed, so
 * getItemCount, getItem and every bind read it directly. A row click first updates the checkbox,
 * then reports the bound position to the listener set through setOnItemClickListener. The adapter
 * itself never writes to a WayDatum.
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
import net.selmevan.app.models.page.WayDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class WalletListWaysAdapter(
    private val mContext: Context,
    private val mList: List<WayDatum>
) : RecyclerView.Adapter<WalletListWaysAdapter.WalletViewHolder>() {
    /**
     * Null until setOnItemClickListener is called; until then clicks still toggle the checkbox but
     * report to no one.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_list_my_wallet, parent,
            false
        )
        return WalletViewHolder(v)
    }

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        val options: RequestOptions = RequestOptions()
            .circleCrop()
        // The logo is circle-cropped, its source data is cached on disk with
        // DiskCacheStrategy.DATA, the memory cache stays on, and the image fades in.
        Glide.with(mContext).load(mList[holder.absoluteAdapterPosition].logo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)
        // Price and textView52 are hidden and the checkbox shown on every bind, because a recycled
        // holder keeps the view state the previous row left.
        holder.cartPrice.setVisibility(View.GONE)
         holder.textView52.setVisibility(View.GONE)
        // Any id other than 1 needs a non-null isChecked, since the !! below throws on null.
        holder.checkedPolicy.setVisibility(View.VISIBLE)
        // The way with id 1 is always checked
        holder.checkedPolicy.setChecked(
            if (mList[holder.absoluteAdapterPosition].id!= null && mList[holder.absoluteAdapterPosition].id == 1)
                true
            else
                mList[holder.absoluteAdapterPosition].isChecked!!
            )
        holder.txtTitle.setSelected(true)
        holder.txtDescription.setSelected(true)
        // The title goes through the title_wallet_name format string, while the description below
        // shows the same title unformatted.
        holder.txtTitle.setText(
            String.format(
                mContext.resources.getString(R.string.title_wallet_name),
                mList[holder.absoluteAdapterPosition].title
            )
        )
        holder.txtDescription.text =
            mList[holder.absoluteAdapterPosition].title
        // The click changes only the CheckBox: id 1 is forced back to checked and any other id
        // flips. The WayDatum is not updated here, so a later rebind restores the box from
        // isChecked unless the listener changes the data.
        holder.viewParent.setOnClickListener { v ->
            if (mList[holder.absoluteAdapterPosition].id!= null && mList[holder.absoluteAdapterPosition].id == 1)
                holder.checkedPolicy.setChecked(true)
            else
                holder.checkedPolicy.setChecked(!holder.checkedPolicy.isChecked())
            // Passes the position captured when this row was bound, not absoluteAdapterPosition
            // read at click time.
            onItemClickListener?.onItemClick(v, position)
        }
    }

    /**
     * Indexes the constructor list directly; a position outside 0 until getItemCount() throws.
     */
    fun getItem(position: Int): WayDatum {
        return mList[position]
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Looks up each row view once when the holder is made, so onBindViewHolder only sets values.
     */
    inner class WalletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent = itemView.findViewById<ConstraintLayout>(R.id.view_parent)
        val imgAvatarContainer = itemView.findViewById<ImageView>(R.id.img_avatar_container)
        val txtTitle = itemView.findViewById<TextView>(R.id.txt_title)
        val txtDescription = itemView.findViewById<TextView>(R.id.txt_description)
        val cartPrice = itemView.findViewById<TextView>(R.id.cart_price)
        val textView52 = itemView.findViewById<TextView>(R.id.textView52)
        val checkedPolicy = itemView.findViewById<CheckBox>(R.id.checked_policy)
    }
}
