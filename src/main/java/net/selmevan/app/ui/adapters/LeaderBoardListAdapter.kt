/*
 * Fills a RecyclerView with a ranked list of Datum entries, each row showing a round avatar, a
 * rank number, a user name and a gift amount. RecyclerView asks onCreateViewHolder for a row,
 * whose holder looks up its child views once, and onBindViewHolder then fills that row from the
 * adapter's own copy of the data. updateItem appends more entries to that copy and redraws every
 * row, and taps on a row go to onItemClickListener when one is set.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.ganj.Datum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener

class LeaderBoardListAdapter(private val mContext: Context, mList: List<Datum>) : RecyclerView.Adapter<LeaderBoardListAdapter.MyChatListViewHolder>() {
    /**
     * Copied from the constructor list so that updateItem can append without changing the caller's
     * list.
     */
    private val myList: MutableList<Datum> = ArrayList(mList)
    /**
     * Optional; while it is null, row taps do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChatListViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_leaderboard_ganj, parent, false)
        return MyChatListViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyChatListViewHolder, position: Int) {
        // Circle crop makes every avatar round, and the logo placeholder shows until the image
        // loads.
        val options = RequestOptions()
                .circleCrop()
        Glide.with(mContext).load(myList[holder.absoluteAdapterPosition].userImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
                .apply(options)
                .placeholder(R.drawable.ic_mask_logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgAvatarContainer)
        // Rank is one-based, so the row at adapter position 0 shows 1.
        holder.stepCount.text = (holder.adapterPosition + 1).toString()
        // The price line below needs a non-null price or the !! throws, and its Long division
        // drops any remainder, so 125005 with a nonzero currency is passed to thousandSeparator as
        // 12500.
        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].userName
        // Prices are divided by 10 unless the currency setting is 0
        holder.cartPrice.text = "مبلغ هدیه : ${TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].price!!.toLong() / if (Util.currency != 0) 10 else 1)} ${Util.getBase(mContext)}"
        holder.viewParent.setOnClickListener { view: View ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(view, position)
            }
        }
    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }

    /**
     * Appends rather than replaces, so passing entries that are already shown makes them appear
     * twice; every row is then redrawn.
     */
    fun updateItem(items: List<Datum>) {
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    inner class MyChatListViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is found once when the holder is built, so binding a recycled row needs no
         * further lookups.
         */
        val viewParent: ConstraintLayout
        val imgAvatarContainer: ImageView
        val txtTitle: TextView
        val cartPrice: TextView
        val stepCount: TextView

        init {
            viewParent = itemView.findViewById(R.id.view_parent)
            imgAvatarContainer = itemView.findViewById(R.id.img_avatar_container)
            txtTitle = itemView.findViewById(R.id.txt_title)
            cartPrice = itemView.findViewById(R.id.cart_price)
            stepCount = itemView.findViewById(R.id.step_count)
        }
    }
}
