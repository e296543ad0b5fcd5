/*
 * Shows charge options as single-choice cards and highlights any card whose id matches the
 * selected Datum. Tapping a card stores it as the selection and rebinds all rows so that only
 * matching rows stay highlighted, then notifies the listener. unChecked clears the selection and
 * getItem returns it. Row content and the item count come from the constructor list mList, and
 * each card's image is loaded through Glide, cropped and given rounded corners.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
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
import net.selmevan.app.models.simCardCharge.Datum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class ChargeListAdapter(
    private val mContext: Context,
    private val mList: List<Datum>
) : RecyclerView.Adapter<ChargeListAdapter.ChargeListViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Receives the constructor items and updateItem additions; binding and getItemCount read mList
     * instead.
     */
    private var myList: MutableList<Datum> = ArrayList()
    /**
     * The selected option; null means no selection.
     */
    private var mDatum: Datum? = null

    init {
        myList.addAll(mList)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ChargeListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val layoutProductBuy: ConstraintLayout = itemView.findViewById(R.id.layout_product_buy)
        val imgBlueTick: ImageView = itemView.findViewById(R.id.img_blue_tick)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeListViewHolder {
        return ChargeListViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_list_charge_sim,
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ChargeListViewHolder, position: Int) {

        if (mDatum != null) {
            // Matching uses ids, not references, so a different Datum object with the same
            // non-null id is also highlighted.
            if (mDatum!!.id != null && mDatum!!.id == mList[holder.absoluteAdapterPosition].id) {
                holder.layoutProductBuy.setBackgroundResource(R.drawable.shape_flat_status_1)
                holder.txtTitle.setTextColor(Color.parseColor("#ffffff"))
                holder.txtDescription.setTextColor(Color.parseColor("#ffffff"))
            } else {
                holder.layoutProductBuy.setBackgroundResource(R.drawable.shape_flat_status_0)
                holder.txtTitle.setTextColor(Color.parseColor("#000000"))
                holder.txtDescription.setTextColor(Color.parseColor("#80000000"))
            }
        } else {
            // With no selection, every row gets the same unselected style as a non-matching row.
            holder.layoutProductBuy.setBackgroundResource(R.drawable.shape_flat_status_0)
            holder.txtTitle.setTextColor(Color.parseColor("#000000"))
            holder.txtDescription.setTextColor(Color.parseColor("#80000000"))
        }

        // Center-crops first, then rounds the corners with a 25 pixel radius.
        val requestOptions = RequestOptions()
            .transforms(
                CenterCrop(),
                RoundedCorners(25)
            )

        // DATA keeps the fetched source data in the disk cache, and the memory cache stays
        // enabled.
        Glide.with(mContext)
            .load(mList[holder.absoluteAdapterPosition].imageAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(requestOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgBlueTick)

        holder.txtTitle.text = mList[holder.absoluteAdapterPosition].name
        holder.txtDescription.text = mList[holder.absoluteAdapterPosition].description
        // Replaces the description text just set with the amount divided by Util.bitrate, inserted
        // into opt_charge. For example, an amount of 5000 with a bitrate of 10 gives 500.0. Both
        // values are force-unwrapped, so null in either throws.
        holder.txtDescription.text = String.format(
            mContext.resources.getString(R.string.opt_charge),
            mList[holder.absoluteAdapterPosition].amount!!.toDouble() / Util.bitrate!!
        )

        holder.viewParent.setOnClickListener {
            // Clicks on a holder that has already been unbound are ignored.
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            mDatum = mList[holder.absoluteAdapterPosition]
            // All rows are rebound so the previously selected card loses its highlight.
            notifyDataSetChanged()

            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, position)
            }
        }
    }

    fun unChecked() {
        // Clears the selection and redraws so no card stays highlighted.
        mDatum = null
        notifyDataSetChanged()
    }

    fun setItem() {
        // Selects the first option without notifying, so the highlight appears on the next bind.
        // Throws when mList is empty.
        mDatum = mList[0]
    }

    fun getItem(): Datum? {
        return mDatum
    }

    fun updateItem(
        items: List<Datum>,
        b: Boolean
    ) {
        // The b flag is not read; items are always appended to myList.
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
