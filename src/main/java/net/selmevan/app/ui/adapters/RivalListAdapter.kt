/*
 * Shows each LeaderDatum's userImage as one avatar per RecyclerView row, loaded by Glide with
 * center-crop and rounded corners. The list is kept as the reference passed in, not copied. Item
 * count and images therefore follow whatever mList holds, and no clicks are handled.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.models.game.LeaderDatum

class RivalListAdapter(private val mContext: Context, private val mList: List<LeaderDatum>) : RecyclerView.Adapter<RivalListAdapter.RivalListViewHolder>() {
    inner class RivalListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val myAvatar: ImageView = itemView.findViewById(R.id.my_avatar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RivalListViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.item_list_opponent, parent, false)
        return RivalListViewHolder(view)
    }

    override fun onBindViewHolder(holder: RivalListViewHolder, position: Int) {
        // When the position is not below the list size, binding is skipped and the recycled view
        // keeps its previous image.
        if (holder.absoluteAdapterPosition < mList.size) {
            // The mask logo serves both as error image and as placeholder, so a failed load looks
            // the same as one still pending. The 25 px corners are cut after the center-crop.
            val options = RequestOptions().transforms(CenterCrop(), RoundedCorners(25)).error(
                R.drawable.ic_mask_logo)

            Glide.with(mContext)
                .load(mList[holder.absoluteAdapterPosition].userImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(options)
                .placeholder(R.drawable.ic_mask_logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.myAvatar)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
