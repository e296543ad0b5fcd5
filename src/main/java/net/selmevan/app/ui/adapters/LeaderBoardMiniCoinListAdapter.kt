/*
 * Shows a ranked list of MiniCoinDatum users in a RecyclerView, each row with a round avatar,
 * rank, username and level. It reuses the gift leaderboard's row layout, putting the level into
 * the field that layout names for a price. Rows are built by onCreateViewHolder, filled by
 * onBindViewHolder from a private copy of the data, and extended by updateItem, which appends and
 * redraws everything. A tap on a row goes to onItemClickListener only when one is set.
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
import net.selmevan.app.models.wallet.MiniCoinDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class LeaderBoardMiniCoinListAdapter(private val mContext: Context, mList: List<MiniCoinDatum>) : RecyclerView.Adapter<LeaderBoardMiniCoinListAdapter.MyChatListViewHolder>() {
    /**
     * Its own mutable copy, so appending in updateItem leaves the list passed in untouched.
     */
    private val myList: MutableList<MiniCoinDatum> = ArrayList(mList)
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChatListViewHolder {
        // Same layout as the gift leaderboard, so cart_price is reused below to hold the level.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_leaderboard_ganj, parent, false)
        return MyChatListViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyChatListViewHolder, position: Int) {
        val options = RequestOptions()
                .circleCrop()
        Glide.with(mContext).load(myList[holder.absoluteAdapterPosition].userImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
                .apply(options)
                .placeholder(R.drawable.ic_mask_logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgAvatarContainer)
        // One-based rank: the first row shows 1, the tenth shows 10.
        holder.stepCount.text = (holder.adapterPosition + 1).toString()
        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].username
        // The level is shown after a fixed label; a null level makes the !! throw during binding.
        holder.cartPrice.text = "مرحله : ${myList[holder.absoluteAdapterPosition].level!!}"
        holder.viewParent.setOnClickListener { view: View ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(view, position)
            }
        }
    }

    fun getItem(position: Int): MiniCoinDatum {
        return myList[position]
    }

    /**
     * New entries go after the existing ones, and notifyDataSetChanged makes every row rebind.
     */
    fun updateItem(items: List<MiniCoinDatum>) {
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    inner class MyChatListViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Child views are resolved once here so each bind only sets values.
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
